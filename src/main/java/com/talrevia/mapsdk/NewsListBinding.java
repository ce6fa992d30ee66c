/*
 * Abstract data binding base for a news list screen. It keeps final references to a frame, an
 * included header binding, a RecyclerView, a line news view, a subheader layout and two text
 * views, plus a bindable view model field for subclasses to read while binding. The constructor
 * passes 2 to ViewDataBinding as the number of observed local fields and otherwise only stores the
 * views.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.ui.view.LineNewsView;

public abstract class NewsListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ButtonPairBinding headerBinding;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LineNewsView lineNewsView;
    @Bindable
    public ContentsBinderContext mViewModel;
    @NonNull
    public final LinearLayout subheaderLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public NewsListBinding(DataBindingComponent component, View root, FrameLayout frameLayout,
                           ButtonPairBinding headerBinding, RecyclerView listView, LineNewsView
                           lineNewsView, LinearLayout subheaderLayout, TextView titleText,
                           TextView subtitleText) {
        super((Object) component, root, 2);
        this.contentFrame = frameLayout;
        this.headerBinding = headerBinding;
        this.listView = listView;
        this.lineNewsView = lineNewsView;
        this.subheaderLayout = subheaderLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
