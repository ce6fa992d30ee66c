/*
 * Abstract data-binding base holding two EditTexts and a bindable AddContentsController, which
 * subclasses bind through viewModel.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoEditTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @Bindable
    public AddContentsController viewModel;

    public TwoEditTextBinding(DataBindingComponent component, View root, EditText firstEditText, EditText secondEditText) {
        // The 1 reserves one local field slot for observing a value.
        super((Object) component, root, 1);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }
}
