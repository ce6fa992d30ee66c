/*
 * Checked-change listener attached to a Chip that passes each change on to the chip's two optional
 * listeners.
 */
package com.talrevia.mapsdk;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Chip chip = this.chip;
        // The internal MaterialCheckable listener f0 is told first, with no arguments. The user
        // listener e0 then gets the button and the new checked state. Either one may be null, and
        // it is then skipped.
        MaterialCheckable.OnCheckedChangeListener<Chip> onCheckedChangeListener = chip.f0;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.a();
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener2 = chip.e0;
        if (onCheckedChangeListener2 != null) {
            onCheckedChangeListener2.onCheckedChanged(compoundButton, z);
        }
    }
}
