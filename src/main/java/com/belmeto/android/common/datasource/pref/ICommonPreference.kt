/*
 * Adds no members of its own; everything comes from IPreferenceDataSource.
 */
package com.belmeto.android.common.datasource.pref

import com.belmeto.android.common.repository.pref.IPreferenceDataSource

interface ICommonPreference : IPreferenceDataSource {
}
