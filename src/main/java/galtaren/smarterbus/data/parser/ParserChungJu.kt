package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

/**
 * No site parser for this city is in the tree and RegionCodeMap holds no TAGO code for "CHUNGJU", so this is ParserTago with an empty cityCode, as every city without a case in BusParserAsyncTask gets. KmmParser serves this city for request types 0, 2, 6, 8, 10 and 11 when the repository lists it.
 */
class ParserChungJu(
    db: SQLiteDatabase,
    cityEnName: String,
    cityId: String) : ParserTago(db, cityEnName, cityId)
