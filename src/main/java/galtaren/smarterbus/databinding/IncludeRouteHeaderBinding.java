/*
 * Declares the binding contract for the route header layout. It has four bindable inputs (Data, a
 * route item, a route detail and a MiniViewModel), with getters here and setters left abstract,
 * plus two DualFontSizeTextView fields. The static inflate and bind methods create or attach a
 * binding for R.layout.include_route_header through ViewDataBinding and cast the result to this
 * type.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.view.DualFontSizeTextView;

public abstract class IncludeRouteHeaderBinding extends ViewDataBinding {
    /**
     * Fields are protected so subclass setters can assign them; the getters below only return the
     * last assigned value.
     */
    @Bindable
    protected Data mData;
    @Bindable
    protected BusRouteItem mItem;
    @Bindable
    protected BusRouteDetailItem mDetail;
    @Bindable
    protected MiniViewModel mV;
    @NonNull
    public final DualFontSizeTextView subname1;
    @NonNull
    public final DualFontSizeTextView subname2;
    /**
     * _localFieldCount is passed straight to ViewDataBinding; the implementation in this document
     * passes 0.
     */
    protected IncludeRouteHeaderBinding(@Nullable Object _bindingComponent, @Nullable View _root,
        int _localFieldCount, DualFontSizeTextView subname1, DualFontSizeTextView subname2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subname1 = subname1;
        this.subname2 = subname2;
    }

    public abstract void setData(@Nullable Data data);
    @Nullable
    public Data getData() {
        return mData;
    }

    public abstract void setItem(@Nullable BusRouteItem item);
    @Nullable
    public BusRouteItem getItem() {
        return mItem;
    }

    public abstract void setDetail(@Nullable BusRouteDetailItem detail);
    @Nullable
    public BusRouteDetailItem getDetail() {
        return mDetail;
    }

    public abstract void setV(@Nullable MiniViewModel v);
    @Nullable
    public MiniViewModel getV() {
        return mV;
    }

  /**
   * Supplies the default component from DataBindingUtil, so callers need not pass one.
   */
  @NonNull
    public static IncludeRouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  @Deprecated
    public static IncludeRouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // The cast succeeds only if the binding created for this layout is this type or a
        // subclass; otherwise it throws ClassCastException.
        return (IncludeRouteHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_route_header, root, attachToRoot, _bindingComponent);
    }

  @NonNull
    public static IncludeRouteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  @Deprecated
    public static IncludeRouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root view is not attached
        // to any parent.
        return (IncludeRouteHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_route_header, null, false, _bindingComponent);
    }

  @NonNull
    public static IncludeRouteHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  @Deprecated
    public static IncludeRouteHeaderBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Attaches a binding to a view that is already inflated, using the same layout id as
        // inflate.
        return (IncludeRouteHeaderBinding)bind(_bindingComponent, view, R.layout.include_route_header);
    }
}
