/*
 * Abstract data binding that keeps direct, non-null references to the views of one layout,
 * including a list, several containers and an included FourContainerBinding. The constructor hands
 * the binding component and root view to ViewDataBinding and stores every view it receives.
 * Subclasses supply the actual binding of values to these views.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.ui.view.LineNewsView;

public abstract class LineNewsBinding2 extends ViewDataBinding {

    /**
     * Assigned 0 once in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LineNewsView lineNews;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout frameBody;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout footer;

    /**
     * Binding for an included layout, so its views are reached through this object rather than
     * through fields here.
     */
    @NonNull
    public final FourContainerBinding emptyState;

    static {
        DEFAULT_VALUE = 0;
    }

    public LineNewsBinding2(
            final DataBindingComponent _bindingComponent,
            final View _root,
            final ImageView icon,
            final LineNewsView lineNews, final FrameLayout frame, final LinearLayout frameBody, final RecyclerView recycler, final FrameLayout overlay, final LinearLayout bodyLayout, final View divider, final ConstraintLayout root, final LinearLayout footer, final FourContainerBinding emptyState
    ) {
        // The 1 is the count of observable local fields that ViewDataBinding tracks for this
        // binding.
        super((Object) _bindingComponent, _root, 1);
        this.icon = icon;
        this.lineNews = lineNews;
        this.frame = frame;
        this.frameBody = frameBody;
        this.recycler = recycler;
        this.overlay = overlay;
        this.bodyLayout = bodyLayout;
        this.divider = divider;
        this.root = root;
        this.footer = footer;
        this.emptyState = emptyState;
    }
}
