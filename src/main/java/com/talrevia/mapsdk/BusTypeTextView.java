package com.talrevia.mapsdk;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import galtaren.smarterbus.R;

public final class BusTypeTextView extends AppCompatTextView {
    public BusTypeTextView(Context context) {
        super(context);
        // Width wraps the text and height is the fixed bus_type_height. Gravity 17 is CENTER,
        // color -1 is opaque white, and the size is 11 sp.
        setLayoutParams(new ViewGroup.LayoutParams(-2,
                getResources().getDimensionPixelSize(R.dimen.bus_type_height)));
        setGravity(17);
        setTextSize(11);
        setTextColor(-1);
        setIncludeFontPadding(false);
    }
}
