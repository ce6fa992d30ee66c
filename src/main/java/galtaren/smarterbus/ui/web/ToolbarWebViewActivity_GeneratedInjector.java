package galtaren.smarterbus.ui.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for an activity.
 */
@OriginatingElement(
    topLevelClass = ToolbarWebViewActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ToolbarWebViewActivity_GeneratedInjector {
}
