/*
 * Hilt entry point linking ContentsActivity to the activity component; it declares no methods, so
 * nothing is requested through it.
 */
package galtaren.smarterbus.ui.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContentsActivity_GeneratedInjector {
}
