/*
 * TransportRuntimeComponent subclass that only declares fields: an executor provider, context and
 * schema-manager factories, a component provider, a name provider, an event-store provider and a
 * runtime provider. None of them is assigned in this class.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.TransportRuntimeComponent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class TransportRuntimeComponentImpl extends TransportRuntimeComponent {
  public Provider<Executor> executor;
  public ContextInstanceFactory contextFactory;
  public Provider componentProvider;
  public SchemaManagerFactory schemaManagerFactory;
  public Provider<String> nameProvider;
  public Provider<SQLiteEventStore> eventStoreProvider;
  public Provider<com.google.android.datatransport.runtime.f> runtimeProvider;
}
