/*
 * Hilt entry point tied to RideAlarmStopListFragment in the fragment component; it declares no
 * inject method, so it adds no injection itself.
 */
package galtaren.smarterbus.ui.ridealarmstoplist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RideAlarmStopListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RideAlarmStopListFragment_GeneratedInjector {
}
