/*
 * Declares an empty Hilt entry point for BootReceiver, installed in the application-wide singleton
 * component. It adds no injection method of its own.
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
        topLevelClass = BootReceiver.class
)
@GeneratedEntryPoint
public interface BootReceiver_GeneratedInjector {
}
