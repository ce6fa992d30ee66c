/*
 * Click listener that runs one of two actions, chosen by an integer code fixed at construction.
 * Code 0 opens the system notification settings screen for the owner activity's app. Any other
 * code passes the owner and the clicked view to p1.i.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

public final class ActionClickListener4
        implements View.OnClickListener
{
    public ActionClickListener4(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            // The owner must be a ComponentActivity here, or the cast throws ClassCastException.
            // The package extra tells the settings screen which app's notifications to show.
            case 0: {
                Intent localIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                Context localComponentActivity = (ComponentActivity)obj;
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", localComponentActivity.getPackageName());
                localComponentActivity.startActivity(localIntent);
                return;
            }
            default:break;
        }
        // Reached for every code other than 0, and the owner must then be a p1.
        com.applovin.impl.p1.i((com.applovin.impl.p1)obj, view);
    }

    public final int kind;
    public final Object owner;
}
