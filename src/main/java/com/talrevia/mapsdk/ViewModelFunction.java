/*
 * Function that casts its input to Object[], calls Router.Navigation.goBack with the stored view
 * model and returns null.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.Router;

public final class ViewModelFunction implements Function {
    public final MiniViewModel viewModel;

    public ViewModelFunction(MiniViewModel miniViewModel) {
        this.viewModel = miniViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        // A non-array input throws ClassCastException before any navigation happens.
        Object[] args = (Object[]) input;
        Router.Navigation.goBack(this.viewModel);
        return null;
    }
}
