/*
 * Abstract binding for the region search screen. It exposes the back button, the result list, the
 * search field, its clear button and the section that holds the field. It also keeps a
 * MiniViewModel and a hasList flag as bindable values. The subclass implements the setters and
 * turns hasList into the visibility of the list and of a placeholder frame. The static inflate and
 * bind overloads create or wrap the region_search layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;

public abstract class RegionSearchBinding extends ViewDataBinding {
    /**
     * The five view fields are final and set once in the constructor, so each keeps pointing at
     * the same view for the life of the binding.
     */
    @NonNull
    public final ImageButton back;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageButton searchEditDel;
    @NonNull
    public final RelativeLayout searchSectionLayout;

    @Bindable
    protected MiniViewModel mV;

    /**
     * Held as a primitive, so getHasList returns false until setHasList runs.
     */
    @Bindable
    protected boolean mHasList;

    protected RegionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton back, RecyclerView recyclerView, EditText searchEdit, ImageButton searchEditDel
        , RelativeLayout searchSectionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.searchEditDel = searchEditDel;
        this.searchSectionLayout = searchSectionLayout;
    }

    public abstract void setV(@Nullable MiniViewModel v);

    @Nullable
    public MiniViewModel getV() {
        return mV;
    }

    /**
     * Abstract so the subclass can record a dirty bit and schedule a rebind whenever the flag
     * changes.
     */
    public abstract void setHasList(boolean hasList);

    public boolean getHasList() {
        return mHasList;
    }

    @NonNull
    public static RegionSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegionSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the new tree is returned
        // unattached.
        return ViewDataBinding.<RegionSearchBinding>inflateInternal(inflater, R.layout.region_search, root, attachToRoot, component);
    }
    @NonNull
    public static RegionSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegionSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RegionSearchBinding>inflateInternal(inflater, R.layout.region_search, null, false, component);
    }
    /**
     * Wraps an already inflated region_search view tree instead of creating a new one.
     */
    public static RegionSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RegionSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (RegionSearchBinding)bind(component, view, R.layout.region_search);
    }
}
