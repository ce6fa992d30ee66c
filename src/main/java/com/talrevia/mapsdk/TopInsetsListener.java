/*
 * Pushes a view below the system bars: on each insets dispatch it adds the top bar inset to a base
 * height and to a base top padding.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class TopInsetsListener implements OnApplyWindowInsetsListener{
    public final int mode;
    public final View view;
    public final int basePadding;

    public TopInsetsListener(int mode, View target, int padding) {
        this.mode = mode;
        this.view = target;
        this.basePadding = padding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View o, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

        int heightOffset = bars.top;

        View v = view;

        // A negative base height leaves the view's height untouched.
        if (mode >= 0) {
            // For example, mode 56 and a 24 px top bar give a height of 80.
            v.getLayoutParams().height = mode +
                    heightOffset;
            // Setting the params again makes the view request a layout, so the new height takes
            // effect.
            v.setLayoutParams(v.getLayoutParams());
        }

        // Top padding is rebuilt from basePadding each time instead of being added to the current
        // padding, so repeated dispatches do not stack; the insets are returned unconsumed.
        v.setPadding(
                v.getPaddingLeft(),
                basePadding + heightOffset,
                v.getPaddingRight(),
                v.getPaddingBottom()
        );
        return insets;
    }
}
