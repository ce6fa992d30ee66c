package com.belmeto.android.common.repository.nhncloud

import com.belmeto.android.common.domain.nhncloud.usecase.NhnCloudSdkRepository

/**
 * NHN cloud SDK Data Source 인터페이스
 */
interface NhnCloudSdkDataSource : NhnCloudSdkRepository
