/*
 * Declares a Hilt entry point installed in FragmentComponent and tied to RecommendedPlaceFragment,
 * so that component also implements this interface.
 */
package galtaren.smarterbus.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendedPlaceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public interface RecommendedPlaceFragment_GeneratedInjector {
  // Takes no argument, so no fragment instance is passed in.
  void injectRecommendedPlaceFragment();
}
