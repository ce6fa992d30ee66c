/*
 * Declares a memberless interface that NhnCloudSdkDataSource extends without adding members.
 */
package com.belmeto.android.common.domain.nhncloud.usecase

interface NhnCloudSdkRepository
