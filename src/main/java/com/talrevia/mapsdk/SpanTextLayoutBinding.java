/*
 * Abstract binding base that keeps references to the views of a layout with a title, subtitle,
 * span text, divider, content layout and several frames, for subclasses to bind.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmeto.android.common.ui.util.SpanTextView;

public abstract class SpanTextLayoutBinding extends ViewDataBinding
{
    public static final int layoutId = 0;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout footerFrame;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final SpanTextView spanText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    
    public SpanTextLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final FrameLayout rootLayout, final View divider, final SpanTextView spanText, final FrameLayout frameContainer, final TextView titleText, final FrameLayout footerFrame, final TextView subtitleText, final TextView textView, final LinearLayout contentLayout) {
        // The 0 is the local observable field count.
        super((Object)dataBindingComponent, view, 0);
        // Parameters are not in field order; callers pass root, divider, span text, frame
        // container, title, footer, subtitle, a further TextView, then content layout.
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.spanText = spanText;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.footerFrame = footerFrame;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
    }
}
