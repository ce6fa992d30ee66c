/*
 * Declares a memberless interface that IPreferenceDataSource extends without adding members.
 */
package com.belmeto.android.common.domain.pref

interface IPreferenceRepository
