/*
 * Declares a memberless interface that only extends IDoppelServiceRepository.
 */
package com.belmeto.android.common.repository.doppel.service

import com.belmeto.android.common.domain.doppel.service.usecase.IDoppelServiceRepository

interface IDoppelServiceDatasource : IDoppelServiceRepository
