/*
 * Captures a main activity and an intent at construction, so that each later run passes that same
 * intent to the activity's handleIntent.
 */
package com.talrevia.mapsdk;

import android.content.Intent;

import galtaren.smarterbus.ui.UIMainActivity;

public final class MainActivityIntentTask implements Runnable {
    public final UIMainActivity activity;
    public final Intent intent;

    public MainActivityIntentTask(UIMainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        this.activity.handleIntent(this.intent);
    }
}
