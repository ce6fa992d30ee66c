/*
 * Empty Hilt module installed in the singleton component, declaring no bindings.
 */
package com.talrevia.mapsdk

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class MapSdkHiltModule
