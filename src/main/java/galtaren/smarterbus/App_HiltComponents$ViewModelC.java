/*
 * Declares the ViewModel-scoped subcomponent, which exposes the ViewModel factories through
 * HiltViewModelFactory's entry point. ViewModelCBuilderImpl implements its Builder and returns a
 * ViewModelComponentImpl.
 */
package galtaren.smarterbus;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewModelScoped
public abstract class App_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

  @Subcomponent.Builder
  public interface Builder extends ViewModelComponentBuilder {
  }
}
