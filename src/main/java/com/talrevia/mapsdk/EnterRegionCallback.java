package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

import com.talsalio.mini.MiniType;
import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;

/**
 * "enterRegion" callback of the region setting screen: covers the main container with the region
 * search screen (tag region_search).
 */
public final class EnterRegionCallback implements Function {
    public final MiniViewModel viewModel;

    public EnterRegionCallback(MiniViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        this.viewModel.createScreen(MiniType.cover, R.id.main_container, "region_search")
                .routeWithFactory("region_search", new DefaultInstanceFactory());
        return null;
    }
}
