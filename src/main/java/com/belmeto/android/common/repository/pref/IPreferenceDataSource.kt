/*
 * Declares a memberless interface that only extends IPreferenceRepository.
 */
package com.belmeto.android.common.repository.pref

import com.belmeto.android.common.domain.pref.IPreferenceRepository

interface IPreferenceDataSource : IPreferenceRepository
