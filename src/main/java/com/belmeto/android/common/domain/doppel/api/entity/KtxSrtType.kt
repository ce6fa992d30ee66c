package com.belmeto.android.common.domain.doppel.api.entity

/** The train operator of a KTX/SRT route, as the server names it. */
enum class KtxSrtType(val value: String) {
    KTX("KTX"),
    SRT("SRT");
}
