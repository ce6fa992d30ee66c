/*
 * Three fixed, read-only City lists kept in declaration order and exposed to Java callers as
 * static fields through JvmField.
 */
package com.talrevia.mapsdk

import kotlin.collections.listOf
import galtaren.smarterbus.domain.bus.entity.City

object CityLists {
    /**
     * Holds 14 entries. MIRYANG is in this list and also in majorCities, so the two groups overlap
     * and a city can match both.
     */
    @JvmField
    val provincialCities = listOf(
        City.GANGNEUNG,
        City.INJE,
        City.JEONGSEON,
        City.PYEONGCHANG,
        City.SOKCHO,
        City.YANGGU,
        City.GONGJU,
        City.HONGSEONG,
        City.YESAN,
        City.CHUNGJU,
        City.MIRYANG,
        City.GWANGYANG,
        City.IKSAN,
        City.SUNCHEON,
    )

    /**
     * Holds 46 entries. A List has no constant-time lookup, so membership tests scan it.
     */
    @JvmField
    val majorCities = listOf(
        City.SEOUL,
        City.GYEONGGI,
        City.INCHEON,
        City.CHUNCHEON,
        City.WONJU,
        City.SEJONG,
        City.ASAN,
        City.JECHEON,
        City.DAEJEON,
        City.CHEONGJU,
        City.CHEONAN,
        City.BORYEONG,
        City.TAEAN,
        City.CHEONGYANG,
        City.GEUMSAN,
        City.SEOCHEON,
        City.BUSAN,
        City.DAEGU,
        City.CHANGWON,
        City.GIMHEA,
        City.SACHEON,
        City.GYEONGJU,
        City.GYEONGSAN,
        City.GEOJE,
        City.JINJU,
        City.YEONGCHEON,
        City.ANDONG,
        City.YECHEON,
        City.MIRYANG,
        City.YANGSAN,
        City.CHILGOK,
        City.GUMI,
        City.GIMCHEON,
        City.ULSAN,
        City.GWANGJU,
        City.JEONJU,
        City.NAJU,
        City.MOKPO,
        City.HWASUN,
        City.YEONGAM,
        City.MUAN,
        City.BOSEONG,
        City.HAMPYEONG,
        City.DAMYANG,
        City.YEOSU,
        City.JEJU,
    )

    /**
     * All three entries also appear in provincialCities; only this list declares its type
     * explicitly.
     */
    @JvmField
    val selectedCities: List<City> = listOf(
        City.GWANGYANG,
        City.IKSAN,
        City.GONGJU,
    )
}
