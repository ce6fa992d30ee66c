/*
 * Each invoke() asks ApiServiceFactory for a BelmeToApi built from the data source's baseUrl and
 * client. Both are read at call time, and nothing is cached here.
 */
package com.talrevia.mapsdk;

import com.belmeto.android.common.datasource.doppel.api.DoppelApiRemoteDataSource;
import com.belmeto.android.common.datasource.doppel.api.BelmeToApi;

import kotlin.jvm.functions.Function0;

public final class BelmeToApiProvider implements Function0 {
    public final DoppelApiRemoteDataSource dataSource;

    public BelmeToApiProvider(DoppelApiRemoteDataSource doppelApiRemoteDataSource) {
        this.dataSource = doppelApiRemoteDataSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (BelmeToApi) ApiServiceFactory.create(BelmeToApi.class, this.dataSource.baseUrl, this.dataSource.client);
    }
}
