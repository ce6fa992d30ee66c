package com.belmeto.android.common.repository.doppel.api

import com.belmeto.android.common.domain.doppel.api.usecase.IDoppelApiRepository

/**
 * Adds nothing beyond IDoppelApiRepository; it only gives the data-source layer its own type.
 */
interface IDoppelApiDatasource : IDoppelApiRepository
