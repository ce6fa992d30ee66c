/*
 * Declares the activity-retained Dagger subcomponent, scoped with ActivityRetainedScoped. Through
 * Hilt's entry-point interfaces it exposes the activity component builder and the retained
 * lifecycle. ActivityRetainedCBuilderImpl implements its nested Builder, and its build() returns
 * an ActivityRetainedComponent2 as this type.
 */
package galtaren.smarterbus;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ActivityRetainedScoped
public abstract class App_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

  @Subcomponent.Builder
  public interface Builder extends ActivityRetainedComponentBuilder {
  }
}
