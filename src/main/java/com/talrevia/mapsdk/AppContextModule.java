/*
 * Dagger module, installed in the singleton component, that keeps the Context handed to its
 * constructor in a public final field.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context applicationContext) {
        this.context = applicationContext;
    }
}
