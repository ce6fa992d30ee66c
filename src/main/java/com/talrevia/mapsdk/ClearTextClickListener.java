package com.talrevia.mapsdk;

import android.view.View;

public final class ClearTextClickListener implements View.OnClickListener {
    public final TextInputHolder holder;

    public ClearTextClickListener(TextInputHolder textInputHolder) {
        this.holder = textInputHolder;
    }

    @Override
    public final void onClick(View view) {
        // Each click empties the text field, and the clicked view is ignored.
        this.holder.textField.setText("");
    }
}
