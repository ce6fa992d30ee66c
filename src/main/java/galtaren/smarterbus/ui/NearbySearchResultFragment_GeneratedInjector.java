/*
 * Declares a Hilt entry point installed in FragmentComponent for NearbySearchResultFragment, and
 * that component implements this interface.
 */
package galtaren.smarterbus.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearbySearchResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public interface NearbySearchResultFragment_GeneratedInjector {
  // Hilt passes the fragment instance here so that its injected members are filled from
  // FragmentComponent bindings.
  void injectNearbySearchResultFragment(NearbySearchResultFragment nearbySearchResultFragment);
}
