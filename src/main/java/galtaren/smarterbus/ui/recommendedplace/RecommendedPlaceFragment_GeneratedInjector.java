/*
 * Hilt entry point for RecommendedPlaceFragment in the fragment component; it declares no methods,
 * so nothing is requested through it.
 */
package galtaren.smarterbus.ui.recommendedplace;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendedPlaceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecommendedPlaceFragment_GeneratedInjector {
}
