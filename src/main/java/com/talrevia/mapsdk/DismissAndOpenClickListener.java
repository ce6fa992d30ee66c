/*
 * Click listener that first dismisses the dialog, then opens the store page for a fixed package id
 * through openMarketPage on the given activity.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class DismissAndOpenClickListener implements View.OnClickListener {
    public final CustomAlertDialog dialog;
    public final FragmentActivity activity;

    public DismissAndOpenClickListener(CustomAlertDialog customAlertDialog, FragmentActivity fragmentActivity) {
        this.dialog = customAlertDialog;
        this.activity = fragmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        IntentUtilsKt.openMarketPage(this.activity, "galtaRen.SmarterSubway");
    }
}
