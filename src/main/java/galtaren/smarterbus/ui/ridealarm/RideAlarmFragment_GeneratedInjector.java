/*
 * Hilt entry point installed in the fragment component for RideAlarmFragment.
 */
package galtaren.smarterbus.ui.ridealarm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RideAlarmFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RideAlarmFragment_GeneratedInjector {
  /**
   * Hilt's generated base fragment calls this to fill the fragment's injected fields.
   */
  void inject(RideAlarmFragment fragment);
}
