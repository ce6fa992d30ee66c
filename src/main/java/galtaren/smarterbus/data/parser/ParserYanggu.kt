/*
 * Reuses the Gangneung parser for Yanggu and overrides only the city info and the route map page
 * address.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import galtaren.smarterbus.core.Common

class ParserYanggu(
    db: SQLiteDatabase, cityEnName: String, cityId: String
) : ParserGangneung(db, cityEnName, cityId) {
    override val city: Common.CityInfo = Common.CITY_YANG_GU
    override val routePathUrl: String
        get() = "https://bis.yanggubus.kr/undefined/search/route/map"
}
