/*
 * Hilt entry point for BikeStationListFragment in the fragment component; it declares no methods,
 * so nothing is requested through it.
 */
package galtaren.smarterbus.ui.nearbysearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BikeStationListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BikeStationListFragment_GeneratedInjector {
}
