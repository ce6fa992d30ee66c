package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import galtaren.smarterbus.core.Common

/**
 * Reuses the Mokpo parser unchanged, and only the reported city region differs. Muan shares
 * Mokpo's bus site with Yeongam and Shinan (BusParserAsyncTask moves a route between ids 508, 512,
 * 513 and 514 by its sub name).
 */
class ParserMuan(
    db: SQLiteDatabase,
    cityEnName: String,
    cityId: String) : ParserMokpo(db, cityEnName, cityId) {
    override fun getCityInfo(): Common.CityInfo {
        return Common.CITY_MUAN
    }
}
