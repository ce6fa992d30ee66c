package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.talsalio.mini.MiniViewModel;
import com.belmeto.android.common.map.entity.DoppelLatLng;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.maps.CameraPosition;

import kotlin.Unit;

import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment;
import galtaren.smarterbus.utils.MapUtilKt;

public final class NearbySearchLocationFunction implements Function {
    public final NearbySearchResultFragment fragment;
    public final MiniViewModel viewModel;

    public NearbySearchLocationFunction(NearbySearchResultFragment nearbySearchResultFragment, MiniViewModel miniViewModel) {
        this.fragment = nearbySearchResultFragment;
        this.viewModel = miniViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        Bundle bundle = new Bundle();
        NearbySearchResultFragment nearbySearchResultFragment = this.fragment;
        CameraPosition cameraPosition = nearbySearchResultFragment.getCameraPosition();
        LatLng latLng;
        DoppelLatLng doppelLatLng;
        if (cameraPosition != null && (latLng = cameraPosition.target) != null) {
            doppelLatLng = MapUtilKt.toDoppelLatLng(latLng);
        } else {
            doppelLatLng = nearbySearchResultFragment.getOriginLocation();
        }
        bundle.putSerializable("location", doppelLatLng);
        // Delivered to the listener the parent manager holds for the "location" key.
        nearbySearchResultFragment.getParentFragmentManager().setFragmentResult("location", bundle);
        MiniViewModelStore.runOnMainThread(new DispatchRunnable31(this.viewModel, 0));
        return Unit.INSTANCE;
    }
}
