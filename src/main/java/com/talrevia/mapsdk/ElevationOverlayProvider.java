package com.talrevia.mapsdk;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {

	// Alpha applied to the accent color before compositing it over the overlay.
	public static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005);

	@ColorInt public final int overlayColor;
	@ColorInt public final int accentColor;
	@ColorInt public final int surfaceColor;
	public final float density;

	public final boolean enabled;

	/**
	 * Missing theme attributes fall back to disabled and color 0; an accent of 0 skips the accent
	 * pass.
	 */
	public ElevationOverlayProvider(@NonNull Context context) {
		this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
		this.overlayColor = ThemeColorUtils.resolveThemeColor(context, R.attr.elevationOverlayColor, 0);
		this.accentColor = ThemeColorUtils.resolveThemeColor(context, R.attr.elevationOverlayAccentColor, 0);
		this.surfaceColor = ThemeColorUtils.resolveThemeColor(context, R.attr.colorSurface, 0);
		this.density = context.getResources().getDisplayMetrics().density;
	}

	// Fraction of the overlay color to blend in for the given elevation, capped at 1.
	private static float calculateOverlayFraction(float elevation, float density){
		// Zero or negative density or elevation gives no overlay, which also avoids dividing by
		// zero.
		if (!(density <= 0.0F) && !(elevation <= 0.0F)){
			// Example: elevation 8, density 2 gives log1p(4) = 1.609, then (1.609 * 4.5 + 2) / 100
			// = 0.092.
			float raw = (float)Math.log1p(elevation / density);
			return Math.min((raw * 4.5F + 2.0F) / 100.0F, 1.0F);
		}
		return 0.0F;
	}

	/**
	 * Blends the elevation overlay into the given color when it is the surface color.
	 *
	 * @param elevation elevation of the surface
	 * @param backgroundColor  target color
	 * @return the color with the overlay applied, or the given color unchanged
	 */
	@ColorInt
	public final int overlayColorFor(float elevation, @ColorInt final int backgroundColor) {
		// Only a color whose opaque form equals the surface color is changed; its alpha is ignored
		// for the match.
		if (!enabled || ColorUtils.setAlphaComponent(backgroundColor, 255) != surfaceColor) {
			return backgroundColor;
		}

		final float overlayFraction = ElevationOverlayProvider.calculateOverlayFraction(elevation, this.density);
		int targetColor = ColorUtils.setAlphaComponent(backgroundColor, 255);
		// The original alpha is kept aside and restored at the end, so blending works on the
		// opaque color.
		int alpha = Color.alpha(backgroundColor);

		targetColor = ThemeColorUtils.blendColors(
			overlayFraction,
			targetColor,
			overlayColor
		);

		// The accent is composited at alpha 5 of 255, and only when some overlay was applied.
		if (overlayFraction > 0.0f) {
			if (accentColor != 0) {
				targetColor = ColorUtils.compositeColors(
					ColorUtils.setAlphaComponent(accentColor, OVERLAY_ALPHA),
					targetColor
				);
			}
		}
		return ColorUtils.setAlphaComponent(targetColor, alpha);
	}
}
