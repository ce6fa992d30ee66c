/*
 * Abstract data binding for a bus stop list screen. It holds six layout sections and the stops
 * RecyclerView, and declares three bindable variables: a stop, a list of route items, and shared
 * Data. A concrete subclass stores each variable through the abstract setters. The views arrive
 * already resolved through the constructor.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;

abstract public class BusStopListBinding2 extends ViewDataBinding {
	@NonNull
	public final LinearLayout headerLayout;
	@NonNull
	public final LinearLayout originLayout;
	@NonNull
	public final LinearLayout destinationLayout;
	@NonNull
	public final LinearLayout timeLayout;
	@NonNull
	public final LinearLayout stopLayout;
	@NonNull
	public final LinearLayout emptyLayout;
	@NonNull
	public final RecyclerView busStopsRecycler;
	@Bindable
	public BusStopItem busStop;
	@Bindable
	public ArrayList<BusRouteItem> busStops;
	@Bindable
	public Data data;
	
	public BusStopListBinding2(DataBindingComponent _bindingComponent, View _root,
			LinearLayout headerLayout, LinearLayout originLayout, LinearLayout destinationLayout, LinearLayout timeLayout, LinearLayout stopLayout,
			LinearLayout emptyLayout, RecyclerView busStopsRecycler) {
		// Zero local fields means this base registers no observable fields for change tracking.
		super((Object) _bindingComponent, _root, 0);
		this.headerLayout = headerLayout;
		this.originLayout = originLayout;
		this.destinationLayout = destinationLayout;
		this.timeLayout = timeLayout;
		this.stopLayout = stopLayout;
		this.emptyLayout = emptyLayout;
		this.busStopsRecycler = busStopsRecycler;
	}
	
	/**
	 * Takes route items, not stop items, matching the element type of the busStops field.
	 */
	public abstract void setBusStops(@Nullable ArrayList<BusRouteItem> busStops);
	
	public abstract void setData(@Nullable Data data);
	
	public abstract void setBusStop(@Nullable BusStopItem busStop);
}
