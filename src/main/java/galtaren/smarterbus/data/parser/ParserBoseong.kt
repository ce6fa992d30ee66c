package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

/**
 * The national TAGO parser for this city: ParserTago takes its cityCode and nodeId prefix from RegionCodeMap.regionCodes["BOSEONG"].
 */
class ParserBoseong(
    db: SQLiteDatabase,
    cityEnName: String,
    cityId: String) : ParserTago(db, cityEnName, cityId)
