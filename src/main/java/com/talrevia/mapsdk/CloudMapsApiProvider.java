/*
 * Supplies a CloudMapsApi on demand: each invoke asks ServiceFactory for that service, built from
 * the data source's base URL and client.
 */
package com.talrevia.mapsdk;

import com.belmeto.android.common.datasource.cloudmap.CloudMapRemoteDataSource;
import com.belmeto.android.common.datasource.cloudmap.CloudMapsApi;

import kotlin.jvm.functions.Function0;

public final class CloudMapsApiProvider implements Function0 {
  public final CloudMapRemoteDataSource dataSource;

  public CloudMapsApiProvider(CloudMapRemoteDataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public final Object invoke() {
    // Both fields are read at call time, so the values current at each invoke are used.
    return ServiceFactory.create(CloudMapsApi.class, dataSource.baseUrl, dataSource.client);
  }
}
