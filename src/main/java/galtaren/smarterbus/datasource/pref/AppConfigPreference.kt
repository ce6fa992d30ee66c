package galtaren.smarterbus.datasource.pref

import galtaren.smarterbus.domain.pref.usecase.AppConfigRepository

/**
 * Datasource-side name for AppConfigRepository; it adds no members of its own.
 */
interface AppConfigPreference : AppConfigRepository
