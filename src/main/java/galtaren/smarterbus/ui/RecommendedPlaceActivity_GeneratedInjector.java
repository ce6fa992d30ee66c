/*
 * Declares a Hilt entry point installed in ActivityComponent and tied to RecommendedPlaceActivity,
 * so that component also implements this interface.
 */
package galtaren.smarterbus.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendedPlaceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public interface RecommendedPlaceActivity_GeneratedInjector {
  // Takes no argument, so no activity instance is passed in.
  void injectRecommendedPlaceActivity();
}
