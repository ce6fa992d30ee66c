/*
 * Hilt entry point linking EventActivity to the activity component; it declares no methods, so
 * nothing is requested through it.
 */
package galtaren.smarterbus.ui.event;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventActivity_GeneratedInjector {
}
