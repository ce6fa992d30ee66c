/*
 * Abstract data binding for the search_fragment layout that only exposes its views: the back and
 * clear-keyword buttons, the two tab buttons and their row, the keyword field, the place text, the
 * result list, an ad container and a tooltip anchor. The constructor passes zero observed fields
 * to ViewDataBinding, because the layout binds no variables. Both inflate methods resolve through
 * DataBindingUtil with the default component. The object returned is whatever subclass the
 * data-binding mapper creates for search_fragment.
 */
package com.talrevia.mapsdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.R;

/**
 * Base of the search_fragment binding (the generated class is SearchActivityBinding). It holds the
 * views the search screen reads; the layout binds no variables.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton backIv;
    @NonNull
    public final Button busStopTabBt;
    @NonNull
    public final ImageButton deleteKeywordIv;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final Button routeTabBt;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView searchPlaceTv;
    @NonNull
    public final RecyclerView searchRv;
    /** The LinearLayout holding the two tab buttons (id tabLayout). */
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final View tooltipAnchorView;

    public SearchBindingBase(DataBindingComponent bindingComponent, View root,
                             ImageButton backIv, Button busStopTabBt,
                             ImageButton deleteKeywordIv, FrameLayout nativeAdContainer,
                             Button routeTabBt, EditText searchEdit,
                             TextView searchPlaceTv, RecyclerView searchRv, LinearLayout tabLayout,
                             View tooltipAnchorView) {
        // The cast to Object selects the ViewDataBinding constructor that takes the component as
        // Object; 0 means no observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.backIv = backIv;
        this.busStopTabBt = busStopTabBt;
        this.deleteKeywordIv = deleteKeywordIv;
        this.nativeAdContainer = nativeAdContainer;
        this.routeTabBt = routeTabBt;
        this.searchEdit = searchEdit;
        this.searchPlaceTv = searchPlaceTv;
        this.searchRv = searchRv;
        this.tabLayout = tabLayout;
        this.tooltipAnchorView = tooltipAnchorView;
    }

    @NonNull
    public static SearchBindingBase inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree, so the caller must add
        // the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // The layout id fixes which generated binding is built; the generic return is what lets
        // the result be returned as SearchBindingBase.
        return DataBindingUtil.inflate(inflater, R.layout.search_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
