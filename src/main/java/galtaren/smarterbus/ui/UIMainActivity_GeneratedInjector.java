/*
 * Declares a Hilt entry point in the activity component. Its single inject method gives a
 * UIMainActivity instance its dependencies from that component.
 */
package galtaren.smarterbus.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {ActivityComponent.class}
)
@OriginatingElement(
        topLevelClass = UIMainActivity.class
)
@GeneratedEntryPoint
public interface UIMainActivity_GeneratedInjector {
    void inject(UIMainActivity activity);
}
