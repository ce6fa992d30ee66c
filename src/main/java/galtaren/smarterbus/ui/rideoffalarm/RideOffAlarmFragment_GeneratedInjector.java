/*
 * Hilt entry point installed in the fragment component so that RideOffAlarmFragment can be
 * injected.
 */
package galtaren.smarterbus.ui.rideoffalarm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RideOffAlarmFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RideOffAlarmFragment_GeneratedInjector {
  /**
   * The fragment component implements this method and fills the given fragment's injected fields.
   */
  void inject(RideOffAlarmFragment rideOffAlarmFragment);
}
