/*
 * Sets a window insets animation controller to the given insets at full opacity, with animation
 * progress at zero.
 */
package com.talrevia.mapsdk;

import android.graphics.Insets;
import android.view.WindowInsetsAnimationController;

public final class InsetsAnimationHelper {
	public static void applyInsets(WindowInsetsAnimationController controller, Insets insets) {
		controller.setInsetsAndAlpha(insets,1.0F,0.0F);
	}
}
