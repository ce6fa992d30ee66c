/*
 * ImageButton that records each visibility value passed to setVisibility and returns it from
 * getUserSetVisibility.
 */
package com.talrevia.mapsdk;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@SuppressLint("AppCompatCustomView")
public class VisibilityAwareImageButton extends ImageButton {
    /**
     * Before any setVisibility call this holds the int default 0, which equals View.VISIBLE.
     */
    public int userSetVisibility;

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Recorded after the superclass call, so if that call throws, the previous value stays.
        userSetVisibility = visibility;
    }

    protected VisibilityAwareImageButton() {
        super(null);
    }
}
