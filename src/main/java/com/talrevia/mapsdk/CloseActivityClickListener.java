/*
 * Click listener that closes the ContentsActivity it holds by calling finish. It keeps a strong
 * reference to that activity and ignores which view was clicked.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.content.ContentsActivity;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final ContentsActivity activity;

    public CloseActivityClickListener(ContentsActivity contentsActivity) {
        this.activity = contentsActivity;
    }

    @Override
    public final void onClick(View view) {
        int flag = ContentsActivity.DEFAULT_FLAG;
        this.activity.finish();
    }
}
