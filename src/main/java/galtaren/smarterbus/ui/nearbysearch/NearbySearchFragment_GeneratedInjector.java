/*
 * Hilt entry point installed in the fragment component for NearbySearchFragment.
 */
package galtaren.smarterbus.ui.nearbysearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearbySearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearbySearchFragment_GeneratedInjector {
  /**
   * Hilt's generated base fragment calls this to fill the fragment's injected fields.
   */
  void inject(NearbySearchFragment fragment);
}
