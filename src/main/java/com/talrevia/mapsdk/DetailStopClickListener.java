/*
 * Click handler on the stop detail screen. It dismisses the dialog first, then passes the
 * fragment's activity and a fixed package identifier to IntentHelper.goMarket.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.busstop.DetailStopFragment;
import galtaren.smarterbus.managers.IntentHelper;

public final class DetailStopClickListener implements View.OnClickListener {
    public final CustomAlertDialog dialog;
    public final DetailStopFragment fragment;

    public DetailStopClickListener(CustomAlertDialog customAlertDialog, DetailStopFragment detailStopFragment) {
        this.dialog = customAlertDialog;
        this.fragment = detailStopFragment;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // getActivity returns null once the fragment is detached, so goMarket can receive null
        // here.
        IntentHelper.goMarket(this.fragment.getActivity(), "galtaRen.SmarterSubway");
    }
}
