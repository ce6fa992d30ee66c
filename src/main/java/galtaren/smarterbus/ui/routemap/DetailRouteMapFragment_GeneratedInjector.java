/*
 * Hilt entry point, installed in the fragment component, that lets DetailRouteMapFragment be
 * injected.
 */
package galtaren.smarterbus.ui.routemap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailRouteMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailRouteMapFragment_GeneratedInjector {
  /**
   * Members-injection method implemented by the fragment component; it fills the injected fields
   * of the fragment passed in.
   */
  void inject(DetailRouteMapFragment detailRouteMapFragment);
}
