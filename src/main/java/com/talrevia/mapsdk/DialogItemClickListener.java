/*
 * On click, reports the owner's selected text and this listener's fixed position to the alarm-set
 * listener. Afterwards it closes the owner's dialog if one is showing.
 */
package com.talrevia.mapsdk;

import android.view.View;

public final class DialogItemClickListener implements View.OnClickListener {
    public final AlarmTimeAdapter owner;
    public final int position;

    public DialogItemClickListener(AlarmTimeAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.getAlarmSetListener().invoke(owner.getSelectedText(), position);
        // The listener runs before the dismiss, and the dismiss happens only when a dialog exists
        // and is showing.
        if (owner.getDialog() != null && owner.getDialog().isShowing()) {
            if (owner.getDialog() != null) {
                owner.getDialog().dismiss();
            }
        }
    }
}
