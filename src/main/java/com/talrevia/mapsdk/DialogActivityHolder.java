/*
 * Pairs an activity with a dialog: the activity goes into the field inherited from
 * ActivityObservable, and the dialog into its own final field.
 */
package com.talrevia.mapsdk;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public class DialogActivityHolder extends ActivityObservable {
    public final Dialog dialog;


    public DialogActivityHolder(AppCompatActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
