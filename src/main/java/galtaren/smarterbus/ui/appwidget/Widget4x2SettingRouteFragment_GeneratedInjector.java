/*
 * Declares a Hilt entry point in the fragment component. Its single inject method supplies
 * dependencies to a Widget4x2SettingRouteFragment from that component.
 */
package galtaren.smarterbus.ui.appwidget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {FragmentComponent.class}
)
@OriginatingElement(
        topLevelClass = Widget4x2SettingRouteFragment.class
)
@GeneratedEntryPoint
public interface Widget4x2SettingRouteFragment_GeneratedInjector {
    void inject(Widget4x2SettingRouteFragment fragment);
}
