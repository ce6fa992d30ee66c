/*
 * Dagger factory for the setting repository. Each get() takes the Application from its provider
 * and builds a new SettingRepository over a preference data source backed by the application
 * context.
 */
package com.talrevia.mapsdk

import android.app.Application
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import galtaren.smarterbus.domain.pref.usecase.ISettingRepository
import galtaren.smarterbus.pref.SettingPreference

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SettingRepositoryFactory(
    private val module: SettingModule,
    private val applicationProvider: javax.inject.Provider<Application>
) : Factory<ISettingRepository> {
    override fun `get`(): ISettingRepository {
        // Nothing is cached here, so every call returns a new repository instance.
        return provideSettingRepository(module, applicationProvider.get())
    }

    companion object {
        @JvmStatic
        fun provideSettingRepository(setting: SettingModule, app: Application): SettingRepository {
            // Uses applicationContext, so the preferences are not tied to any single activity.
            val dataSource = PreferenceDataSource(SettingPreference(app.applicationContext))
            return SettingRepository(dataSource)
        }
    }
}
