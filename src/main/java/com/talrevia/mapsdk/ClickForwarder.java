/*
 * Click listener that toggles the dropdown menu of its DropdownEndIconDelegate on every click,
 * whichever view was clicked.
 */
package com.talrevia.mapsdk;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final DropdownEndIconDelegate presenter;

    public ClickForwarder(DropdownEndIconDelegate dropdownEndIconDelegate) {
        this.presenter = dropdownEndIconDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.presenter.toggleDropdownMenu();
    }
}
