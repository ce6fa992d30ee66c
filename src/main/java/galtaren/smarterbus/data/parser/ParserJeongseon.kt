package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import galtaren.smarterbus.core.Common

/**
 * Reuses ParserGangneung's parsing; only the endpoints and the city constant differ. The site is
 * the one JeongseonBusSource reads (base https://bis.jeongseon.go.kr, org code jeongseon), laid out
 * like the Inje and Pyeongchang sites.
 */
class ParserJeongseon(db: SQLiteDatabase, cityEnName: String, cityId: String) : ParserGangneung(db, cityEnName, cityId) {
    override val stopUrl: String = "https://bis.jeongseon.go.kr/jeongseon/search/station/pop"

    override val routePathUrl: String = "https://bis.jeongseon.go.kr/jeongseon/search/route/map"

    override val city: Common.CityInfo = Common.CITY_JEONG_SEON
}
