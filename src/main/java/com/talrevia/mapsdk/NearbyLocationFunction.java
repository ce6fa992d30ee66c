/*
 * Opens the fragment's place search with the map's current camera target. apply takes the binder
 * from the fragment's lazy holder, reads the camera position, converts its target to a
 * DoppelLatLng, passes that to showPlaceSearch and returns Unit.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

import com.belmeto.android.common.map.entity.DoppelLatLng;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.maps.CameraPosition;

import kotlin.Unit;

import galtaren.smarterbus.ui.nearbysearch.NearbyPlaceSearchBinder;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;
import galtaren.smarterbus.utils.MapUtilKt;

public final class NearbyLocationFunction implements Function {
   public final NearbySearchFragment fragment;

   public NearbyLocationFunction(NearbySearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object apply(Object input) {
      Object[] args = (Object[])input;
      NearbySearchFragment fragment = this.fragment;
      NearbyPlaceSearchBinder binder = (NearbyPlaceSearchBinder)fragment.placeSearchBinderLazy.getValue();
      CameraPosition position = fragment.getCameraPosition();
      LatLng target;
      DoppelLatLng location;
      // If there is no camera position, or it has no target, showPlaceSearch receives null.
      if (position != null && (target = position.target) != null) {
         location = MapUtilKt.toDoppelLatLng(target);
      } else {
         location = null;
      }
      binder.showPlaceSearch(location);
      return Unit.INSTANCE;
   }
}
