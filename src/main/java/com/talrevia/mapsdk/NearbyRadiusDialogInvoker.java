/*
 * A no-argument callback that builds a LocationProvider on the fragment's context and requests a
 * location. The result goes to a NearbySearchLocationListener for the same fragment, and the
 * callback then returns Unit.
 */
package com.talrevia.mapsdk;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.data.nearbysearch.Radius;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchLocationListener;

public final class NearbyRadiusDialogInvoker implements Function0 {
   public final NearbySearchFragment fragment;

   public NearbyRadiusDialogInvoker(NearbySearchFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * requireContext throws an IllegalStateException when the fragment is not attached, so invoke
    * works only while the fragment is attached.
    */
   @Override
   public final Object invoke() {
      List<ListItem<Radius>> radiusItems = NearbySearchFragment.RADIUS_ITEMS;
      NearbySearchFragment fragment = this.fragment;
      (new LocationProvider(fragment.requireContext())).requestLocation(new NearbySearchLocationListener(fragment));
      return Unit.INSTANCE;
   }
}
