/*
 * Static helper that returns a data source from the given Media3 HTTP data source factory, using
 * Media3 API marked unstable.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;

public final class DataSourceFactories
{
  @UnstableApi
  public static DataSource createDataSource(HttpDataSource.Factory factory)
  {
    return factory.createDataSource();
  }
}
