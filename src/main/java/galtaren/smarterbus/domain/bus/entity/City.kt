package galtaren.smarterbus.domain.bus.entity

import com.talrevia.mapsdk.RegionCodeMap
import galtaren.smarterbus.core.Common

/**
 * The cities the bus sources know, by the English names the app uses (written from its callers:
 * CityLists, DefaultBusRemoteDataSource, TagoBusRemoteDataSource). cityId is the app's city id
 * from Common's CityInfo. Boryeong, Taean, Cheongyang, Geumsan, Seocheon, Hongseong and Yesan have
 * no CityInfo in Common, so they have no id (-1) and no id selects them. tagoCityId and
 * tagoCityCode are the national TAGO cityCode and id prefix from RegionCodeMap ("" where it has
 * none).
 */
enum class City(private val info: Common.CityInfo?) {
    SEOUL(Common.CITY_SEO_UL),
    GYEONGGI(Common.CITY_GYEONG_GI),
    INCHEON(Common.CITY_IN_CHEON),
    CHUNCHEON(Common.CITY_CHUN_CHEON),
    WONJU(Common.CITY_WON_JU),
    GANGNEUNG(Common.CITY_GANG_NEUNG),
    DONGHAE(Common.CITY_DONG_HAE),
    TAEBAEK(Common.CITY_TAE_BAEK),
    SOKCHO(Common.CITY_SOK_CHO),
    SAMCHEOK(Common.CITY_SAM_CHEOK),
    HONGCHEON(Common.CITY_HONG_CHEON),
    YEONGWOL(Common.CITY_YEON_GWOL),
    PYEONGCHANG(Common.CITY_PYEONG_CHANG),
    JEONGSEON(Common.CITY_JEONG_SEON),
    CHEORWON(Common.CITY_CHEOR_WON),
    HWACHEON(Common.CITY_HWA_CHEON),
    YANGGU(Common.CITY_YANG_GU),
    INJE(Common.CITY_IN_JE),
    GOSEONG(Common.CITY_GO_SEONG),
    YANGYANG(Common.CITY_YANG_YANG),
    ASAN(Common.CITY_A_SAN),
    CHEONAN(Common.CITY_CHEONN_AN),
    CHEONGJU(Common.CITY_CHEONG_JU),
    DAEJEON(Common.CITY_DAE_JEON),
    SEJONG(Common.CITY_SE_JONG),
    CHUNGJU(Common.CITY_CHUNG_JU),
    JECHEON(Common.CITY_JE_CHEON),
    GONGJU(Common.CITY_GONG_JU),
    SEOSAN(Common.CITY_SEO_SAN),
    NONSAN(Common.CITY_NON_SAN),
    BUYEO(Common.CITY_BU_YEO),
    BUSAN(Common.CITY_BU_SAN),
    ULSAN(Common.CITY_UL_SAN),
    DAEGU(Common.CITY_DAE_GU),
    CHANGWON(Common.CITY_CHANG_WON),
    GIMHEA(Common.CITY_GIM_HEA),
    GUMI(Common.CITY_GU_MI),
    MIRYANG(Common.CITY_MIR_YANG),
    POHANG(Common.CITY_PO_HANG),
    TONGYEONG(Common.CITY_TONG_YEONG),
    YANGSAN(Common.CITY_YANG_SAN),
    GEOJE(Common.CITY_GEO_JE),
    JINJU(Common.CITY_JIN_JU),
    GYEONGSAN(Common.CITY_GYEONG_SAN),
    CHILGOK(Common.CITY_CHIL_GOK),
    GYEONGJU(Common.CITY_GYEONG_JU),
    GIMCHEON(Common.CITY_GIM_CHEON),
    SACHEON(Common.CITY_SA_CHEON),
    YEONGCHEON(Common.CITY_YEONG_CHEON),
    YEONGJU(Common.CITY_YEONG_JU),
    ANDONG(Common.CITY_AN_DONG),
    YECHEON(Common.CITY_YE_CHEON),
    GORYEONG(Common.CITY_GO_RYEONG),
    GUNSAN(Common.CITY_GUN_SAN),
    GWANGYANG(Common.CITY_GWANG_YANG),
    SUNCHEON(Common.CITY_SUN_CHEON),
    YEOSU(Common.CITY_YEO_SU),
    JEONJU(Common.CITY_JEON_JU),
    GWANGJU(Common.CITY_GWANG_JU),
    NAJU(Common.CITY_NA_JU),
    MOKPO(Common.CITY_MOK_PO),
    HWASUN(Common.CITY_HWASUN),
    DAMYANG(Common.CITY_DAMYANG),
    JANGSEONG(Common.CITY_JANGSEONG),
    YEONGAM(Common.CITY_YEONGAM),
    MUAN(Common.CITY_MUAN),
    SHINAN(Common.CITY_SHINAN),
    BOSEONG(Common.CITY_BO_SEONG),
    HAMPYEONG(Common.CITY_HAM_PYEONG),
    IKSAN(Common.CITY_IK_SAN),
    JEONGUP(Common.CITY_JEONG_UP),
    JINAN(Common.CITY_JIN_AN),
    MUJU(Common.CITY_MU_JU),
    JANGSU(Common.CITY_JANG_SU),
    IMSIL(Common.CITY_IM_SIL),
    SUNCHANG(Common.CITY_SUN_CHANG),
    GANGJIN(Common.CITY_GANG_JIN),
    YEONGGWANG(Common.CITY_YEONG_GWANG),
    JEJU(Common.CITY_JE_JU),
    BORYEONG(null),
    TAEAN(null),
    CHEONGYANG(null),
    GEUMSAN(null),
    SEOCHEON(null),
    HONGSEONG(null),
    YESAN(null);

    val cityId: Int get() = info?._cityId ?: -1

    val tagoCityId: String get() = RegionCodeMap.regionCodes[name]?.get(0) ?: ""

    val tagoCityCode: String get() = RegionCodeMap.regionCodes[name]?.get(1) ?: ""

    companion object {
        fun fromCityId(cityId: Int): City? = entries.firstOrNull { it.info != null && it.cityId == cityId }

        /** The request's city id, looked up like fromCityId. */
        fun fromCode(cityId: Int): City? = fromCityId(cityId)
    }
}
