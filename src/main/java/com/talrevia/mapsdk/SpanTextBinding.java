/*
 * Abstract binding base that exposes one SpanTextView from its layout and observes no local
 * fields.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmeto.android.common.ui.util.SpanTextView;

public abstract class SpanTextBinding extends ViewDataBinding
{
    public static final int layoutId = 0;
    @NonNull
    public final SpanTextView spanText;
    
    public SpanTextBinding(final DataBindingComponent dataBindingComponent, final View view, final SpanTextView spanText) {
        // The 0 is the local observable field count.
        super((Object)dataBindingComponent, view, 0);
        this.spanText = spanText;
    }
}
