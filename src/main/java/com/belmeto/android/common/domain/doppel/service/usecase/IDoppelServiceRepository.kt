/*
 * Declares a memberless interface that IDoppelServiceDatasource extends without adding members.
 */
package com.belmeto.android.common.domain.doppel.service.usecase

interface IDoppelServiceRepository
