/*
 * Declares a Hilt entry point in the application-wide singleton component. Its single inject
 * method fills the injected fields of a WidgetProvider2x1.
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
        topLevelClass = WidgetProvider2x1.class
)
@GeneratedEntryPoint
public interface WidgetProvider2x1_GeneratedInjector {
    void inject(WidgetProvider2x1 provider);
}
