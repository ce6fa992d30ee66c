package com.talrevia.mapsdk;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Module of the singleton component, named by BaseHiltApplication; like the other modules in the
 * tree it declares no bindings here.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class OldDetectorModule {
}
