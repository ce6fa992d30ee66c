/*
 * Reads the whole SUBWAY_LINE_INFO table and maps each row to a SubwayLine. The query runs eagerly
 * when getSubwayLines is called, not when the flow is collected. The returned flow emits that one
 * snapshot and never updates.
 */
package com.talrevia.mapsdk

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import galtaren.smarterbus.repository.subway.SubwayLineDataSource

class SubwayLineDataSource2(val db: SQLiteDatabase) : SubwayLineDataSource {
    /**
     * getColumnIndex returns -1 for an absent column, so a schema mismatch fails at the getter
     * call instead of being flagged by lint.
     */
    @SuppressLint("Range")
    override fun getSubwayLines(): Flow<List<SubwayLine>> {
        val query = "SELECT * FROM SUBWAY_LINE_INFO"
        val list = mutableListOf<SubwayLine>()
        // The use block closes the cursor even if a row read throws.
        db.rawQuery(query, null).use {
            while (it.moveToNext()) {
                val regionFlag = it.getInt(it.getColumnIndex("region"))
                val lineCode = it.getString(it.getColumnIndex("lineCode"))
                val lineNumber = it.getString(it.getColumnIndex("lineName"))
                val lineName = it.getString(it.getColumnIndex("lineShortName"))
                val color = it.getString(it.getColumnIndex("lineColor"))
                val iconUrl = it.getString(it.getColumnIndex("lineIcon"))
                list.add(SubwayLine(lineCode, lineNumber, lineName, color, iconUrl, regionFlag))
            }
        }
        // An empty table yields a flow of one empty list.
        return flowOf(list)
    }
}
