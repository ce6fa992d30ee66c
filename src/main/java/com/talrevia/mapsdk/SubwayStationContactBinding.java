package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.ui.widget.SubwayLineIcon;

/**
 * Base type for the view_subway_station_contact layout (the contact row of one subway station in
 * the station info card, SubwayStationResultBinding): the line badge and the item variable.
 */
public abstract class SubwayStationContactBinding extends ViewDataBinding {
    @NonNull
    public final SubwayLineIcon lineIcon;

    // variables
    @Bindable
    protected SubwayStationInfo mItem;

    protected SubwayStationContactBinding(Object _bindingComponent, View _root, int _localFieldCount, SubwayLineIcon lineIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineIcon = lineIcon;
    }

    public abstract void setItem(@Nullable SubwayStationInfo item);

    @Nullable
    public SubwayStationInfo getItem() {
        return mItem;
    }
}
