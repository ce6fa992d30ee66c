package com.talrevia.mapsdk

import com.belmeto.android.common.map.entity.DoppelLatLng

/**
 * 주소 조회 응답
 *
 * @property adm 주소 데이터
 */
data class AddressesGetRes(
    val adm: Adm
) {

    /**
     * 주소 데이터
     *
     * @property latLng 요청 좌표
     * @property address 주소명(동)
     * @property bldName 건물명
     * @property admCode 관리번호
     * @property postCode 우편번호
     * @property jibun 지번 주소
     * @property roadName 도로명
     * @property roadJibun 도로명 주소
     */
    data class Adm(
        val latLng: DoppelLatLng,
        val address: String,
        val bldName: String,
        val admCode: String,
        val postCode: String,
        val jibun: String,
        val roadName: String,
        val roadJibun: String
    ) {
        // 건물명, 도로명 주소, 지번 주소 순으로 표시할 주소를 고른다
        fun getDisplayAddress(): String {
            return when {
                // A whitespace-only bldName is skipped, so the road or lot address is used
                // instead.
                bldName.isNotBlank() -> bldName.trim()
                // trim drops the joining space when one part is empty, e.g. "A" and "" give "A".
                roadName.isNotEmpty() -> "$roadName $roadJibun".trim()
                else -> "$address $jibun".trim()
            }
        }
    }
}
