package com.talrevia.mapsdk

import galtaren.smarterbus.pref.SettingPreference

/**
 * The settings data source: holds the settings preference store that SettingRepository and
 * SettingUsecase read and write through.
 */
class PreferenceDataSource(val settingPreference: SettingPreference)
