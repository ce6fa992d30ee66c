/*
 * Hilt entry point installed in the fragment component for injecting RideOnAlarmFragment.
 */
package galtaren.smarterbus.ui.rideonalarm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RideOnAlarmFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RideOnAlarmFragment_GeneratedInjector {
  /**
   * The fragment component implements this and fills the given fragment's injected fields from its
   * bindings.
   */
  void inject(RideOnAlarmFragment rideOnAlarmFragment);
}
