/*
 * Sets the given activity to be shown above the lock screen.
 */
package com.talrevia.mapsdk;

import androidx.appcompat.app.AppCompatActivity;

public final class ShowWhenLockedHelper {
	public static void showWhenLocked(AppCompatActivity appCompatActivity) {
		appCompatActivity.setShowWhenLocked(true);
	}
}
