package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import com.talrevia.mapsdk.vf0

/**
 * Reuses the Gangneung parsing and only sets the city value and the route map address.
 */
class ParserYanggu(
    db: SQLiteDatabase, cityEnName: String, cityId: String
) : ParserGangneung(db, cityEnName, cityId) {
    override val city: vf0.c = vf0.i

    override val routePathUrl: String
        get() = "https://bis.yanggubus.kr/undefined/search/route/map"
}
