/*
 * Declares a Hilt entry point in the fragment component that injects dependencies into
 * SplashFragment.
 */
package galtaren.smarterbus.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SplashFragment.class)
@GeneratedEntryPoint
public interface SplashFragment_GeneratedInjector {
  /**
   * Fills SplashFragment's injected members from bindings reachable through the fragment
   * component.
   */
  void inject(SplashFragment splashFragment);
}
