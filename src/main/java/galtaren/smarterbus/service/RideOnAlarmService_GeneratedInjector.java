/*
 * Declares a Hilt entry point in the per-service component. Its single inject method gives a
 * RideOnAlarmService instance its dependencies from that component.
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
        topLevelClass = RideOnAlarmService.class
)
@GeneratedEntryPoint
public interface RideOnAlarmService_GeneratedInjector {
    void inject(RideOnAlarmService service);
}
