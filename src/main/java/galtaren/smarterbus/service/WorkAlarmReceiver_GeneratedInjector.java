/*
 * Declares a Hilt entry point in the application-wide singleton component. Its single inject
 * method fills the injected fields of a WorkAlarmReceiver.
 */
package galtaren.smarterbus.service;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {SingletonComponent.class}
)
@OriginatingElement(
        topLevelClass = WorkAlarmReceiver.class
)
@GeneratedEntryPoint
public interface WorkAlarmReceiver_GeneratedInjector {
    void inject(WorkAlarmReceiver receiver);
}
