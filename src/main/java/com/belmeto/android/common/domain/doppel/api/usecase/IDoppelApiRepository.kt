/*
 * Declares a memberless interface, which IDoppelApiDatasource extends with the doppel API calls.
 */
package com.belmeto.android.common.domain.doppel.api.usecase

interface IDoppelApiRepository
