/*
 * Behaves exactly like ParserMokpo except that getCityInfo reports Common.CITY_YEONGAM as its
 * city.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import galtaren.smarterbus.core.Common

import org.jetbrains.annotations.NotNull

class ParserYeongam(
    db: SQLiteDatabase, 
    @NotNull cityEnName: String, 
    @NotNull cityId: String) : ParserMokpo(db, cityEnName, cityId) {
    override fun getCityInfo(): Common.CityInfo {
        return Common.CITY_YEONGAM
    }
}
