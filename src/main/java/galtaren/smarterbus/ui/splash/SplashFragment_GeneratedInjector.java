/*
 * Hilt entry point installed in the fragment component for injecting SplashFragment.
 */
package galtaren.smarterbus.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashFragment_GeneratedInjector {
  /**
   * The fragment component implements this method and fills the given fragment's injected fields
   * from its bindings.
   */
  void inject(SplashFragment splashFragment);
}
