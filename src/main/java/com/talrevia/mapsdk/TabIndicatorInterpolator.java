/*
 * Moves a tab indicator between two tabs so that the edge on the side of travel leads. That edge
 * follows a sine curve and moves fast early, while the trailing edge follows one minus cosine and
 * catches up later. Both fractions reach 1 when f is 1.
 */
package com.talrevia.mapsdk;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorInterpolator extends com.google.android.material.tabs.a {
    @Override // com.google.android.material.tabs.a
    public final void b(TabLayout tabLayout, View view, View view2, float f, @NonNull Drawable drawable) {
        RectF rectF = com.google.android.material.tabs.a.a(tabLayout, view);
        RectF rectF2 = com.google.android.material.tabs.a.a(tabLayout, view2);
        float f2 = 0.0f;
        float f3 = 0.0f;
        // For example, at f = 0.5 moving right, the left edge is at 1 - cos(π/4) ≈ 0.29 and the
        // right edge at sin(π/4) ≈ 0.71, so the indicator stretches before it shrinks.
        if (rectF.left < rectF2.left) {
            f2 = (float) (1.0d - Math.cos((f * 3.141592653589793d) / 2.0d));
            f3 = (float) Math.sin((f * 3.141592653589793d) / 2.0d);
        } else {
            double d = (f * 3.141592653589793d) / 2.0d;
            f2 = (float) Math.sin(d);
            f3 = (float) (1.0d - Math.cos(d));
        }
        // Top and bottom keep the drawable's current bounds; only left and right are interpolated,
        // from rectangles truncated to int.
        drawable.setBounds(Interpolators.lerp((int) rectF.left, (int) rectF2.left, f2), drawable.getBounds().top, Interpolators.lerp((int) rectF.right, (int) rectF2.right, f3), drawable.getBounds().bottom);
    }
}
