/*
 * Declares a Hilt entry point in the fragment component. Its inject method takes a
 * WidgetSettingFragment imported from com.talrevia.mapsdk and supplies its dependencies.
 */
package galtaren.smarterbus.ui.appwidget;

import com.talrevia.mapsdk.WidgetSettingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {FragmentComponent.class}
)
@OriginatingElement(
        topLevelClass = WidgetSettingFragment.class
)
@GeneratedEntryPoint
public interface Widget2x1SettingFragment_GeneratedInjector {
    void inject(WidgetSettingFragment fragment);
}
