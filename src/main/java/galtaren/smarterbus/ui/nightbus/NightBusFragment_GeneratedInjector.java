/*
 * Hilt entry point installed in the fragment component for NightBusFragment.
 */
package galtaren.smarterbus.ui.nightbus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NightBusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NightBusFragment_GeneratedInjector {
  /**
   * Hilt's generated base fragment calls this to fill the fragment's injected fields.
   */
  void inject(NightBusFragment fragment);
}
