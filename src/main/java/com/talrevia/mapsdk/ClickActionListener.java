/*
 * One click listener class serves two different targets, chosen by actionType. Value 0 opens the
 * timetable for a route detail fragment's routeDetailItem, and any other value opens this app's
 * system details settings page from a web view activity. The expected type of target depends on
 * actionType, so pairing a value with the other kind of target throws ClassCastException when
 * clicked.
 */
package com.talrevia.mapsdk;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import galtaren.smarterbus.Router;
import galtaren.smarterbus.ui.routeinfo.DetailRouteInfoFragment;
import galtaren.smarterbus.ui.web.SimpleWebViewActivity;

public final class ClickActionListener implements View.OnClickListener {

    public final int actionType;
    public final Object target;

    public ClickActionListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                DetailRouteInfoFragment fragment = (DetailRouteInfoFragment) this.target;
                Router.Navigation.INSTANCE.openTimetable(fragment.requireContext(), fragment.routeDetailItem);
                break;

            default:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                SimpleWebViewActivity activity = (SimpleWebViewActivity) this.target;
                // A "package" URI built from the activity's own package name makes the settings
                // page open for this app.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
        }
    }

}
