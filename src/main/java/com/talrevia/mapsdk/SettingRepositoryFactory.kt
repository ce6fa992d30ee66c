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
class SettingRepositoryFactory : Factory<ISettingRepository> {
    override fun `get`(): ISettingRepository {
        val module = null as SettingModule
        val application = null as Application
        return provideSettingRepository(module, application)
    }

    companion object {
        @JvmStatic
        fun provideSettingRepository(setting: SettingModule, app: Application): SettingRepository {
            val dataSource = PreferenceDataSource(SettingPreference(app.applicationContext))
            return SettingRepository(dataSource)
        }
    }
}
