/*
 * Wraps the host activity and its saved-state bundle, keeping the activity in a final field
 * alongside the two fields inherited from the base class.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ActivityArgs extends ActivityObservable {
    public final AppCompatActivity hostActivity;

    public ActivityArgs(AppCompatActivity activity, @Nullable Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;

        // Empties the given bundle in place; a null bundle throws NullPointerException here, which
        // is swallowed so a null saved state is accepted.
        try {
            savedState.clear();
        } catch (NullPointerException e) {
        }

        this.hostActivity = activity;
    }
}
