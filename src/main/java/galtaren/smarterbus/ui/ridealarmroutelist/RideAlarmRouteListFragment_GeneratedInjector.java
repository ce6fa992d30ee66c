/*
 * Hilt entry point, installed in the fragment component, that gives RideAlarmRouteListFragment its
 * dependency injection.
 */
package galtaren.smarterbus.ui.ridealarmroutelist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RideAlarmRouteListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RideAlarmRouteListFragment_GeneratedInjector {
  /**
   * Members-injection method: the fragment component implements it and fills the given fragment's
   * injected fields from its bindings.
   */
  void inject(RideAlarmRouteListFragment rideAlarmRouteListFragment);
}
