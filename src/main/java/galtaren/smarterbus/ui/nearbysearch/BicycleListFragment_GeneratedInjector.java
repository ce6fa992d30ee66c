/*
 * Hilt entry point for BicycleListFragment in the fragment component; it declares no methods, so
 * nothing is requested through it.
 */
package galtaren.smarterbus.ui.nearbysearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BicycleListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BicycleListFragment_GeneratedInjector {
}
