/*
 * Declares a Hilt entry point in the per-service component. Its single inject method gives a
 * WidgetService4x2 instance its dependencies from that component.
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
        topLevelClass = WidgetService4x2.class
)
@GeneratedEntryPoint
public interface WidgetService4x2_GeneratedInjector {
    void inject(WidgetService4x2 service);
}
