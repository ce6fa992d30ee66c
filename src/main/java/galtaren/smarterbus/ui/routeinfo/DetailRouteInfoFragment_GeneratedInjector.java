/*
 * Hilt entry point, installed in the fragment component, that lets DetailRouteInfoFragment be
 * injected.
 */
package galtaren.smarterbus.ui.routeinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailRouteInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailRouteInfoFragment_GeneratedInjector {
  /**
   * Members-injection method implemented by the fragment component; it fills the injected fields
   * of the fragment passed in.
   */
  void inject(DetailRouteInfoFragment detailRouteInfoFragment);
}
