/*
 * Declares an empty entry point for App, installed in Hilt's SingletonComponent through its
 * annotations.
 */
package galtaren.smarterbus;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = App.class)
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
public interface App_GeneratedInjector {
}
