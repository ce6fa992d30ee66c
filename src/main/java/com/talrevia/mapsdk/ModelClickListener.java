/*
 * Handles a click by asking the router to navigate back from the held MiniViewModel; the clicked
 * view is not read.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.Router;

public final class ModelClickListener implements View.OnClickListener {
    public final MiniViewModel model;

    public ModelClickListener(MiniViewModel miniViewModel) {
        this.model = miniViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Router.Navigation.goBack(this.model);
    }
}
