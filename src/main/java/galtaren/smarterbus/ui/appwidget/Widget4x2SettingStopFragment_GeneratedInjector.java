/*
 * Declares a Hilt entry point in the fragment component. Its inject method takes a
 * Widget4x2SettingStopFragment imported from the galtaren.smarterbus.ui package and supplies its
 * dependencies.
 */
package galtaren.smarterbus.ui.appwidget;

import galtaren.smarterbus.ui.Widget4x2SettingStopFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {FragmentComponent.class}
)
@OriginatingElement(
        topLevelClass = Widget4x2SettingStopFragment.class
)
@GeneratedEntryPoint
public interface Widget4x2SettingStopFragment_GeneratedInjector {
    void inject(Widget4x2SettingStopFragment fragment);
}
