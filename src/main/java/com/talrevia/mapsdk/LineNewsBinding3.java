/*
 * Declares the data-binding base for a layout with a frame layout, an included header binding, a
 * LineNewsView, a content layout and title and footer text views. It also holds a bindable
 * EventActivityVM. The constructor only stores the given views. The 2 passed to ViewDataBinding is
 * its count of local fields that the binding observes.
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

import galtaren.smarterbus.ui.view.LineNewsView;
import galtaren.smarterbus.ui.vms.EventActivityVM;

public abstract class LineNewsBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ButtonPairBinding header;
    @NonNull
    public final LineNewsView lineNewsView;
    @Bindable
    public EventActivityVM viewModel;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView titleView;

    public LineNewsBinding3(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, ButtonPairBinding header, LineNewsView lineNewsView, LinearLayout contentLayout, TextView titleView, TextView footerView) {
        // Views are assigned after the super call, in the constructor's order rather than the
        // declaration order.
        super((Object) dataBindingComponent, view, 2);
        this.frameLayout = frameLayout;
        this.header = header;
        this.lineNewsView = lineNewsView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.footerView = footerView;
    }
}
