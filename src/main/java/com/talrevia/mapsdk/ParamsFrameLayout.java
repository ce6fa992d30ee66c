/*
 * FrameLayout whose one-argument addView applies the layoutParams field. The field is read at each
 * call, so a change affects only later additions.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class ParamsFrameLayout extends FrameLayout {
    public FrameLayout.LayoutParams layoutParams;

    public ParamsFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final void addView(View view) {
        addView(view, layoutParams);
    }
}
