/*
 * Hilt entry point installed in the fragment component for NearbySearchResultFragment.
 */
package galtaren.smarterbus.ui.nearbysearchresult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearbySearchResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearbySearchResultFragment_GeneratedInjector {
  /**
   * Hilt's generated base fragment calls this to fill the fragment's injected fields.
   */
  void inject(NearbySearchResultFragment fragment);
}
