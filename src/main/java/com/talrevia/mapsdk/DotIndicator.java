/*
 * Draws a row of indicator dots. createDots fills a linear layout with count image views showing
 * the off image, and setSelectedDot shows the on image at one index and the off image everywhere
 * else. createDots must run first, because setSelectedDot reads the array it creates.
 */
package com.talrevia.mapsdk;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import galtaren.smarterbus.R;

public final class DotIndicator {

    public final FragmentInflaterContextWrapper context;

    public ImageView[] dots;

    public DotIndicator(FragmentInflaterContextWrapper context) {
        this.context = context;
    }

    public final void createDots(LinearLayout layout, int count) {
        this.dots = new ImageView[count];
        // Clears earlier views so that repeated calls do not add a second row.
        layout.removeAllViews();
        for (int i = 0; i < count; i++) {
            this.dots[i] = new ImageView(this.context);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are raw pixels, so this gap does not scale with screen density.
            params.leftMargin = 3;
            params.rightMargin = 3;
            params.gravity = Gravity.CENTER;
            this.dots[i].setLayoutParams(params);
            this.dots[i].setImageResource(R.drawable.bs_dot_off);
            layout.addView(this.dots[i]);
        }
    }

    public final void setSelectedDot(int index) {
        int i = 0;
        while (true) {
            ImageView[] dots = this.dots;
            if (i >= dots.length) {
                return;
            }
            // An index outside 0 to count-1 matches no dot, so every dot shows off.
            if (i == index) {
                dots[i].setImageResource(R.drawable.bs_dot_on);
            } else {
                dots[i].setImageResource(R.drawable.bs_dot_off);
            }
            i++;
        }
    }
}
