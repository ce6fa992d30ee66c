/*
 * Declares an empty Hilt entry point for WorkAlarmActivity, installed in the activity component.
 * It adds no inject method.
 */
package galtaren.smarterbus.ui.commutealarm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {ActivityComponent.class}
)
@OriginatingElement(
        topLevelClass = WorkAlarmActivity.class
)
@GeneratedEntryPoint
public interface WorkAlarmActivity_GeneratedInjector {
}
