/*
 * Declares a Hilt entry point in the application-wide singleton component. Its single inject
 * method fills the injected fields of a WidgetProvider4x2.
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
        topLevelClass = WidgetProvider4x2.class
)
@GeneratedEntryPoint
public interface WidgetProvider4x2_GeneratedInjector {
    void inject(WidgetProvider4x2 provider);
}
