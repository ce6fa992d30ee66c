/*
 * Hilt entry point, installed in the fragment component, through which RideOffAlarmDetailFragment
 * receives its dependencies.
 */
package galtaren.smarterbus.ui.rideoffalarmdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RideOffAlarmDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RideOffAlarmDetailFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component; each call fills the injected fields of the fragment
   * passed in.
   */
  void inject(RideOffAlarmDetailFragment rideOffAlarmDetailFragment);
}
