/*
 * EndIconDelegate subclass that adds nothing and passes the end layout to its parent.
 */
package com.talrevia.mapsdk;

public final class PlainEndIconDelegate extends EndIconDelegate {

    public PlainEndIconDelegate(com.google.android.material.textfield.a endLayout) {
        super(endLayout);
    }
}
