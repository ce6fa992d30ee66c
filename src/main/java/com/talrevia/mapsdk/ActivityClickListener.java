package com.talrevia.mapsdk;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/**
 * The favourite edit dialog's confirm button: an empty memo is refused with a toast and the dialog
 * stays open; otherwise the dialog's pending action runs before the dialog is dismissed.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final FavoriteEditDialog dialog;
    public final FragmentActivity activity;

    public ActivityClickListener(int kind, FavoriteEditDialog dialog, FragmentActivity activity) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.getBusText().equals("")) {
            Toast.makeText(this.activity, "메모를 입력해주세요", Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.dialog.pendingAction != null) {
            this.dialog.pendingAction.run();
        }
        this.dialog.dialog.dismiss();
    }
}
