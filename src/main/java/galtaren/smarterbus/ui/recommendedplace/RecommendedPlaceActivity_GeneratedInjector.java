/*
 * Hilt entry point for RecommendedPlaceActivity in the activity component; it declares no methods,
 * so nothing is requested through it.
 */
package galtaren.smarterbus.ui.recommendedplace;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendedPlaceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecommendedPlaceActivity_GeneratedInjector {
}
