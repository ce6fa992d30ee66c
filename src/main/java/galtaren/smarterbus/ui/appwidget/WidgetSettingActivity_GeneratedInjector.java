/*
 * Declares an empty Hilt entry point for WidgetSettingActivity, installed in the activity
 * component. It adds no inject method.
 */
package galtaren.smarterbus.ui.appwidget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {ActivityComponent.class}
)
@OriginatingElement(
        topLevelClass = WidgetSettingActivity.class
)
@GeneratedEntryPoint
public interface WidgetSettingActivity_GeneratedInjector {
}
