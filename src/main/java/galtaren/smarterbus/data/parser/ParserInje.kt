/*
 * Reuses all of ParserGangneung's behavior and overrides only the stop URL, the route-map URL and
 * the city info, so that the same logic serves Inje's bus server.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import galtaren.smarterbus.core.Common

class ParserInje(db: SQLiteDatabase, cityEnName: String, cityId: String) : ParserGangneung(db, cityEnName, cityId) {
    override val stopUrl: String = "https://bis.inje.go.kr/inje/search/station/pop"

    override val routePathUrl: String = "https://bis.inje.go.kr/inje/search/route/map"

    override val city: Common.CityInfo = Common.CITY_IN_JE}
