/*
 * Hilt entry point tied to ShelterActivity in the activity component; it declares no methods, so
 * it adds no injection itself.
 */
package galtaren.smarterbus.ui.shelter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShelterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShelterActivity_GeneratedInjector {
}
