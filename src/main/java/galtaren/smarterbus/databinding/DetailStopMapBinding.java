/*
 * Declares the stop map screen's views and bindable inputs (data, stop item, parent screen, view
 * model and a current-location flag), leaving each setter to a subclass while the getters read the
 * protected fields directly. Its static inflate and bind methods tie it to
 * R.layout.detail_stop_map and pass either the default component or a given one to
 * ViewDataBinding.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.ui.UIDetailStopMap;

public abstract class DetailStopMapBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton addFavorite;
    @NonNull
    public final View admixerLayout;
    @NonNull
    public final ImageButton back;
    @NonNull
    public final ImageButton btnHome;
    @NonNull
    public final ImageView currentStopLocation;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final FrameLayout mapLayout;
    /**
     * Subclass setters write these protected fields; the getters return them as stored, so the
     * objects are null and mIsCurrentLocation is false until set.
     */
    @Bindable
    protected Data mData;
    @Bindable
    protected BusStopItem mItem;
    @Bindable
    protected UIDetailStopMap mParent;
    @Bindable
    protected MiniViewModel mV;
    @Bindable
    protected boolean mIsCurrentLocation;

    /**
     * _localFieldCount goes to the superclass as the number of observed fields the subclass
     * tracks; the view arguments must arrive in this parameter order.
     */
    protected DetailStopMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton addFavorite, View admixerLayout, ImageButton back,
        ImageButton btnHome, ImageView currentStopLocation, LinearLayout header,
        FrameLayout mapLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFavorite = addFavorite;
        this.admixerLayout = admixerLayout;
        this.back = back;
        this.btnHome = btnHome;
        this.currentStopLocation = currentStopLocation;
        this.header = header;
        this.mapLayout = mapLayout;
    }

    public abstract void setData(@Nullable Data data);
    public @Nullable Data getData() {
        return mData;
    }

    public abstract void setItem(@Nullable BusStopItem Item);
    public @Nullable BusStopItem getItem() {
        return mItem;
    }

    public abstract void setParent(@Nullable UIDetailStopMap Parent);
    public @Nullable UIDetailStopMap getParent() {
        return mParent;
    }

    public abstract void setV(@Nullable MiniViewModel V);
    public @Nullable MiniViewModel getV() {
        return mV;
    }

    public abstract void setIsCurrentLocation(boolean isCurrentLocation);
    public boolean getIsCurrentLocation() {
        return mIsCurrentLocation;
    }

    @NonNull
    public static DetailStopMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailStopMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.detail_stop_map, root, attachToRoot, component);
    }
    @NonNull
    public static DetailStopMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailStopMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not attached to any view
        // group; the caller must add it.
        return ViewDataBinding.<DetailStopMapBinding>inflateInternal(inflater, R.layout.detail_stop_map, null, false, component);
    }
    @NonNull
    public static DetailStopMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailStopMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the detail_stop_map layout id along with the view and casts the result to this
        // type.
        return (DetailStopMapBinding)bind(component, view, R.layout.detail_stop_map);
    }
}
