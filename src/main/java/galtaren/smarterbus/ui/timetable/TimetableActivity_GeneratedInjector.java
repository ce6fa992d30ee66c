/*
 * Hilt entry point tied to TimetableActivity in the activity component; it declares no methods, so
 * it adds no injection itself.
 */
package galtaren.smarterbus.ui.timetable;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimetableActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TimetableActivity_GeneratedInjector {
}
