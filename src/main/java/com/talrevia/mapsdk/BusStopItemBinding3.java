/*
 * An abstract data-binding class for a bus stop row. It keeps final references to the row's seven
 * child views and two bindable variables, a BusStopItem and a Data object. Subclasses must
 * implement the setters for both variables.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.ui.view.DualFontSizeTextView;
import galtaren.smarterbus.ui.view.SpanTextView;

public abstract class BusStopItemBinding3 extends ViewDataBinding {
    /**
     * Each view reference is assigned once in the constructor and never changes afterwards.
     */
    @NonNull
    public final SpanTextView nameView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final DualFontSizeTextView timeView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final DualFontSizeTextView distanceView;
    @NonNull
    public final SpanTextView extraSpanView;
    
    /**
     * Both bindable variables start null; storing a new value and refreshing the views is left to
     * the subclass's setter.
     */
    @Bindable
    public BusStopItem busStopItem;
    @Bindable
    public Data data;

    public BusStopItemBinding3(DataBindingComponent component, View view, SpanTextView nameView, ImageView iconView, DualFontSizeTextView timeView, FrameLayout container, TextView statusView, DualFontSizeTextView distanceView, SpanTextView extraSpanView) {
        // A local field count of 0 means this binding declares no observable fields of its own for
        // ViewDataBinding to track.
        super((Object)component, view, 0);
        this.nameView = nameView;
        this.iconView = iconView;
        this.timeView = timeView;
        this.container = container;
        this.statusView = statusView;
        this.distanceView = distanceView;
        this.extraSpanView = extraSpanView;
    }

    /**
     * Null is allowed here, so subclasses must handle a missing Data or BusStopItem when binding.
     */
    public abstract void setData(@Nullable Data data);

    public abstract void setBusStopItem(@Nullable BusStopItem busStopItem);
}
