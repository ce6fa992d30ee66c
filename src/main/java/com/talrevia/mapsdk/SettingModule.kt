package com.talrevia.mapsdk

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module of the setting repository binding; SettingRepositoryFactory builds the repository for it.
 */
@Module
@InstallIn(SingletonComponent::class)
class SettingModule
