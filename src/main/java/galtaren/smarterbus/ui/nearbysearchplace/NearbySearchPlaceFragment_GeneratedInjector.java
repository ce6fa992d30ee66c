/*
 * Hilt entry point installed in the fragment component for NearbySearchPlaceFragment.
 */
package galtaren.smarterbus.ui.nearbysearchplace;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearbySearchPlaceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearbySearchPlaceFragment_GeneratedInjector {
  /**
   * Hilt's generated base fragment calls this to fill the fragment's injected fields.
   */
  void inject(NearbySearchPlaceFragment fragment);
}
