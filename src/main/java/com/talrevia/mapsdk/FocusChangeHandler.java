/*
 * A focus listener that copies the view's focus into the owner's editable flag and refreshes the
 * owner. On focus loss it also closes the dropdown and clears dropdownClicked.
 */
package com.talrevia.mapsdk;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final DropdownEndIconDelegate owner;

    public FocusChangeHandler(DropdownEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        owner.editable = hasFocus;
        // refreshState runs after editable is set, so it sees the new focus value.
        owner.refreshState();
        if (!hasFocus) {
            owner.setDropdownOpen(false);
            owner.dropdownClicked = false;
        }
    }
}
