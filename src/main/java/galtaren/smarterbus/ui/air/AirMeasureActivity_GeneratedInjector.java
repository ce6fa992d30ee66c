/*
 * Declares an empty Hilt entry point for AirMeasureActivity, installed in the activity component.
 * It adds no inject method.
 */
package galtaren.smarterbus.ui.air;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {ActivityComponent.class}
)
@OriginatingElement(
        topLevelClass = AirMeasureActivity.class
)
@GeneratedEntryPoint
public interface AirMeasureActivity_GeneratedInjector {
}
