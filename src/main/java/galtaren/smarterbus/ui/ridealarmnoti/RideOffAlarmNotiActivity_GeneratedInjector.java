/*
 * Hilt entry point tied to RideOffAlarmNotiActivity and installed in the activity component; it
 * declares no methods, so it injects nothing itself.
 */
package galtaren.smarterbus.ui.ridealarmnoti;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RideOffAlarmNotiActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RideOffAlarmNotiActivity_GeneratedInjector {
}
