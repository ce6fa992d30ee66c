package com.talrevia.mapsdk

import galtaren.smarterbus.datasource.pref.AppConfigPreference

/**
 * The app-configuration data source under AppConfigRepositoryImpl: the configuration is kept in
 * appConfigStore (the data-store preference).
 */
class AppConfigDataSource(@JvmField val appConfigStore: AppConfigPreference)
