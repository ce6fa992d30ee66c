/*
 * Declares a Hilt entry point in the fragment component. Its single inject method supplies
 * dependencies to a DetailStopFragment from that component.
 */
package galtaren.smarterbus.ui.busstop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {FragmentComponent.class}
)
@OriginatingElement(
        topLevelClass = DetailStopFragment.class
)
@GeneratedEntryPoint
public interface DetailStopFragment_GeneratedInjector {
    void inject(DetailStopFragment fragment);
}
