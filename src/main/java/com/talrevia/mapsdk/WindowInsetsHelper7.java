/*
 * Sets system bar appearance bit 8, with 8 as the mask so all other appearance flags stay
 * unchanged.
 */
package com.talrevia.mapsdk;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper7 {
	public static void setLightStatusBar(WindowInsetsController windowInsetsController) {
		windowInsetsController.setSystemBarsAppearance(8, 8);
	}
}
