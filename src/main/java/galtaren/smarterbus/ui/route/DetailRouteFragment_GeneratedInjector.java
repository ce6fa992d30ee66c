/*
 * Hilt entry point installed in the fragment component for injecting DetailRouteFragment.
 */
package galtaren.smarterbus.ui.route;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailRouteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailRouteFragment_GeneratedInjector {
  /**
   * The fragment component implements this method and fills the given fragment's injected fields
   * from its bindings.
   */
  void inject(DetailRouteFragment detailRouteFragment);
}
