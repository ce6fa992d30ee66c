/*
 * Implements IPreferenceRepository, holding a PreferenceDataSourceImpl as its data source.
 */
package com.talrevia.mapsdk

import com.belmeto.android.common.domain.pref.IPreferenceRepository

class PreferenceRepositoryImpl(val dataSource: PreferenceDataSourceImpl) : IPreferenceRepository
