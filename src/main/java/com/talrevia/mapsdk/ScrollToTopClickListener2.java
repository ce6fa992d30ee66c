/*
 * Click listener that scrolls the binding's recyclerView back to its first item, position 0, on
 * every click.
 */
package com.talrevia.mapsdk;

import android.view.View;

public final class ScrollToTopClickListener2 implements View.OnClickListener {

    public final BusStopSearchBinding3 binding;

    public ScrollToTopClickListener2(BusStopSearchBinding3 binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.recyclerView.scrollToPosition(0);
    }
}
