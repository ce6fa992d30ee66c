/*
 * A Runnable that makes one of two deferred calls on its target, chosen by kind. Kind 0 passes the
 * target to the static c of ContentLoadingProgressBar, and any other value passes it to the static
 * a of class v1.
 */
package com.talrevia.mapsdk;

import androidx.core.widget.ContentLoadingProgressBar;

public final class DispatchRunnable36 implements Runnable
{
    public final int kind;
    public final Object target;
    
    public DispatchRunnable36(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ContentLoadingProgressBar.c((ContentLoadingProgressBar)this.target);
                return;
            }
            default: {
                com.inmobi.media.v1.a((com.inmobi.media.v1)this.target);
                return;
            }
        }
    }
}
