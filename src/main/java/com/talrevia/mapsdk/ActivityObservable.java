/*
 * Observable holder that pairs an activity with its saved-state bundle for data binding.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.BaseObservable;

public class ActivityObservable extends BaseObservable {
    public Activity activity;
    public Bundle savedState;
}
