/*
 * End icon delegate whose tearDown sets the layout's o0 to null, removes the long-click listener
 * from g0, and refreshes g0's icon accessibility with null.
 */
package com.talrevia.mapsdk;

public final class TextInputEndIconCleanup extends EndIconDelegate {

    public TextInputEndIconCleanup(final com.google.android.material.textfield.a textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public final void tearDown() {
        textInputLayout.o0 = null;
        textInputLayout.g0.setOnLongClickListener(null);
        TextInputIconHelper.updateIconAccessibility(textInputLayout.g0, null);
    }
}
