package com.talrevia.mapsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import galtaren.smarterbus.R;

public final class BusTypeTextView extends AppCompatTextView {
    public BusTypeTextView(Context context) {
        super(context);
        // Width wraps the text and height is the fixed bus_type_height; the size is 11 sp.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                getResources().getDimensionPixelSize(R.dimen.bus_type_height)));
        setGravity(Gravity.CENTER);
        setTextSize(11);
        setTextColor(Color.WHITE);
        setIncludeFontPadding(false);
    }
}
