/*
 * Runnable that adds the child view to the parent's container when run; addView throws
 * IllegalStateException if the child already has a parent.
 */
package com.talrevia.mapsdk;

import android.view.View;

public final class ViewAttachTask implements Runnable {
    public final ScreenHolder parent;
    public final View child;

    public ViewAttachTask(ScreenHolder parent, View child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void run() {
        parent.container.addView(child);
    }
}
