package com.talrevia.mapsdk;

import android.view.View;


/**
 * Type selects the cast, so target must match: 0 clears the favourite edit dialog's text.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ViewClickListener(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object o = this.target;
        switch (type) {
            case 0:
                ((FavoriteEditDialog) o).busTextInput.setText("");
                break;
        }
    }
}
