/*
 * Dagger factory that builds a TransportJobScheduler from the injected Context, event store and
 * scheduler configuration. Each get call reads the context, asks the store provider and the config
 * factory again, and returns a new scheduler.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.DaggerGenerated;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.QualifierMetadata;
import com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransportRuntimeFactory implements Factory {
  public final InstanceFactory2 contextModule;
  public final Provider<EventStore> storeProvider;
  public final SchedulerConfigFactory configProvider;

  public TransportRuntimeFactory(
      InstanceFactory2 contextModule,
      Provider<EventStore> storeProvider,
      SchedulerConfigFactory configProvider) {
    this.contextModule = contextModule;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;

  }

  @Override
  public Object get() {
      // The context is read straight from the instance field, not through a provider call, and
      // must be a Context.
      Context context = (Context) this.contextModule.instance;
      EventStore eventStore = this.storeProvider.get();
      // The config factory's result is cast to SchedulerConfig, so it must produce one or the cast
      // throws.
      SchedulerConfig schedulerConfig = (SchedulerConfig) this.configProvider.get();
      return new TransportJobScheduler(context, eventStore, schedulerConfig);
  }
}
