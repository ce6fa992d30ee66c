/*
 * Declares a Hilt entry point in the per-service component. Its single inject method gives a
 * RideOffAlarmService instance its dependencies from that component.
 */
package galtaren.smarterbus.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {ServiceComponent.class}
)
@OriginatingElement(
        topLevelClass = RideOffAlarmService.class
)
@GeneratedEntryPoint
public interface RideOffAlarmService_GeneratedInjector {
    void inject(RideOffAlarmService service);
}
