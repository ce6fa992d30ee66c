/*
 * Click listener that empties the search field of the binding it holds, whichever view was
 * clicked.
 */
package com.talrevia.mapsdk;

import android.view.View;

public final class ClearTextClickListener implements View.OnClickListener {
    public final SearchBindingBase holder;

    public ClearTextClickListener(SearchBindingBase searchBinding) {
        this.holder = searchBinding;
    }

    @Override
    public final void onClick(View view) {
        this.holder.searchEdit.setText("");
    }
}
