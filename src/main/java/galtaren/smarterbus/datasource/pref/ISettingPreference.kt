package galtaren.smarterbus.datasource.pref

import galtaren.smarterbus.domain.pref.usecase.ISettingRepository

/**
 * Datasource-side name for ISettingRepository; it adds no members of its own.
 */
interface ISettingPreference : ISettingRepository
