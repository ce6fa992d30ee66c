/*
 * Abstract data-binding base holding one AppCompatTextView. It reports zero observed local fields
 * to ViewDataBinding, and DEFAULT_VALUE is set to zero in the static block.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatTextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleTextViewBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
        super((Object) bindingComponent, root, 0);
        this.textView = textView;
    }
}
