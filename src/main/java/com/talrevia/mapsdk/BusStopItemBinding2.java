package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.ui.view.DualFontSizeTextView;

/**
 * Base type for the detail_route_bus_line_item layout: the line beside one stop of a route's stop
 * list, with the arrow, the turn mark and three bus slots (above, on and below the stop), each an
 * icon and a plate number text. It has no variables.
 */
public abstract class BusStopItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIv;
    @NonNull
    public final ImageView bottomBusIconIv;
    @NonNull
    public final DualFontSizeTextView bottomBusPlateNoTv;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final ImageView centerBusIconIv;
    @NonNull
    public final DualFontSizeTextView centerBusPlateNoTv;
    @NonNull
    public final ImageView topBusIconIv;
    @NonNull
    public final DualFontSizeTextView topBusPlateNoTv;
    @NonNull
    public final View topLine;
    @NonNull
    public final ImageView turnStopIv;

    protected BusStopItemBinding2(DataBindingComponent bindingComponent, View root, ImageView arrowIv, ImageView bottomBusIconIv, DualFontSizeTextView bottomBusPlateNoTv, View bottomLine, ImageView centerBusIconIv, DualFontSizeTextView centerBusPlateNoTv, ImageView topBusIconIv, DualFontSizeTextView topBusPlateNoTv, View topLine, ImageView turnStopIv) {
        super((Object) bindingComponent, root, 0);
        this.arrowIv = arrowIv;
        this.bottomBusIconIv = bottomBusIconIv;
        this.bottomBusPlateNoTv = bottomBusPlateNoTv;
        this.bottomLine = bottomLine;
        this.centerBusIconIv = centerBusIconIv;
        this.centerBusPlateNoTv = centerBusPlateNoTv;
        this.topBusIconIv = topBusIconIv;
        this.topBusPlateNoTv = topBusPlateNoTv;
        this.topLine = topLine;
        this.turnStopIv = turnStopIv;
    }
}
