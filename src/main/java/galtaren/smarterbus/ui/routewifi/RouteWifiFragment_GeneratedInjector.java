/*
 * Hilt entry point installed in the fragment component for injecting RouteWifiFragment.
 */
package galtaren.smarterbus.ui.routewifi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouteWifiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RouteWifiFragment_GeneratedInjector {
  /**
   * The fragment component implements this and fills the given fragment's injected fields from its
   * bindings.
   */
  void inject(RouteWifiFragment routeWifiFragment);
}
