package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

/**
 * No site parser for this city is in the tree and RegionCodeMap holds no TAGO code for "HWASUN", so this is ParserTago with an empty cityCode, as every city without a case in BusParserAsyncTask gets.
 */
class ParserHawsun(
    db: SQLiteDatabase,
    cityEnName: String,
    cityId: String) : ParserTago(db, cityEnName, cityId)
