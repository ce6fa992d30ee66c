/*
 * Dagger factory that builds a new RemoteSettingsFetcher on every get call. It combines an
 * application-info dependency from a provider with a coroutine context held by a module object.
 */
package com.talrevia.mapsdk;

import com.google.firebase.sessions.dagger.internal.DaggerGenerated;
import com.google.firebase.sessions.dagger.internal.Factory;
import com.google.firebase.sessions.dagger.internal.QualifierMetadata;
import com.google.firebase.sessions.dagger.internal.ScopeMetadata;
import com.google.firebase.sessions.settings.RemoteSettingsFetcher;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteSettingsFetcherFactory implements Factory {
  public final Provider<ApplicationInfoHolder> dependencyProvider;

  public final ContextHolder coroutineContextModule;

  /**
   * Parameters come module first and provider second, the reverse of the field order.
   */
  public RemoteSettingsFetcherFactory(
      ContextHolder coroutineContextModule, Provider dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.coroutineContextModule = coroutineContextModule;
  }

  @Override
  public final Object get() {
    // Provider.get runs on every call, so whether each fetcher shares the dependency depends on
    // the provider.
    ApplicationInfoHolder dependency = dependencyProvider.get();
    // The holder's value is read and cast on each get, so it must already hold a CoroutineContext
    // or get throws ClassCastException.
    CoroutineContext context = (CoroutineContext) coroutineContextModule.value;
    return new RemoteSettingsFetcher(dependency, context);
  }
}
