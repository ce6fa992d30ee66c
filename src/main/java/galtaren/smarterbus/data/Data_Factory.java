/*
 * Creates Data instances for dependency injection, pulling a Context and a BusRepository from two
 * providers on each request.
 */
package galtaren.smarterbus.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import galtaren.smarterbus.domain.bus.BusRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Data_Factory implements Factory<Data> {
  private final Provider<Context> contextProvider;

  private final Provider<BusRepository> busRepositoryProvider;

  public Data_Factory(Provider<Context> contextProvider, Provider<BusRepository> busRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.busRepositoryProvider = busRepositoryProvider;
  }

  /**
   * Each call builds a new Data, though the shared database is still opened only once by Data's
   * constructor.
   */
  @Override
  public Data get() {
    return newInstance(contextProvider.get(), busRepositoryProvider.get());
  }

  public static Data_Factory create(Provider<Context> contextProvider,
      Provider<BusRepository> busRepositoryProvider) {
    return new Data_Factory(contextProvider, busRepositoryProvider);
  }

  /**
   * Builds a Data from plain values without providers; a missing bus database makes the
   * constructor throw.
   */
  public static Data newInstance(Context context, BusRepository busRepository) {
    return new Data(context, busRepository);
  }
}
