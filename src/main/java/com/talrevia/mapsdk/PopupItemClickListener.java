/*
 * Click handler for one row of a StyledPlayerControlView adapter: clicking a row other than the
 * adapter's current index b0 passes that row's a0 entry to StyledPlayerControlView.b, and every
 * click dismisses k0.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PopupItemClickListener implements View.OnClickListener {
    public final int position;
    public final StyledPlayerControlView.c adapter;

    public PopupItemClickListener(StyledPlayerControlView.c adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StyledPlayerControlView.c c = adapter;
        int selectedIndex = c.b0;
        // Clicking the row that is already current skips the call but still dismisses.
        if (position != selectedIndex) {
            StyledPlayerControlView.b(c.this$0, c.a0[position]);
        }
        c.this$0.k0.dismiss();
    }
}
