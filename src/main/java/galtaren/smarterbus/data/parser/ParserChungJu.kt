package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

/**
 * The national TAGO parser for this city: ParserTago takes its cityCode and nodeId prefix from RegionCodeMap.regionCodes["CHUNGJU"]. KmmParser serves this city for request types 0, 2, 6, 8, 10 and 11 when the repository lists it.
 */
class ParserChungJu(
    db: SQLiteDatabase,
    cityEnName: String,
    cityId: String) : ParserTago(db, cityEnName, cityId)
