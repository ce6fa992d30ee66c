/*
 * Hilt entry point installed in the fragment component for MainEventBannerFragment.
 */
package galtaren.smarterbus.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainEventBannerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainEventBannerFragment_GeneratedInjector {
  /**
   * Hilt's generated base fragment calls this to fill the fragment's injected fields.
   */
  void inject(MainEventBannerFragment fragment);
}
