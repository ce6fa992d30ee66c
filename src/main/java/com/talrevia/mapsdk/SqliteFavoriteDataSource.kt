/*
 * Reads every row of the FAVORITE table once at construction and exposes them as the value of a
 * StateFlow. Nothing in this class sets a later value, so rows changed after construction do not
 * appear in favorites.
 */
package com.talrevia.mapsdk

import android.database.sqlite.SQLiteDatabase
import com.belmeto.bus.repository.favorite.FavoriteDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SqliteFavoriteDataSource(val db: SQLiteDatabase) : FavoriteDataSource {

    override val favorites: StateFlow<List<Favorite>>

    /**
     * The query runs on the constructing thread, and the use block closes the cursor even if
     * reading a row throws.
     */
    init {
        val results = ArrayList<Favorite>().also { list ->
            db.rawQuery("SELECT * FROM FAVORITE", null).use { cursor ->
                while (cursor.moveToNext()) {
                    // Arguments must follow Favorite's constructor order; _id, city, type and
                    // favorite_order are read as ints and the other columns as strings.
                    list.add(
                        Favorite(
                            cursor.getInt(cursor.getColumnIndex("_id")),
                            cursor.getInt(cursor.getColumnIndex("city")),
                            cursor.getInt(cursor.getColumnIndex("type")),
                            cursor.getString(cursor.getColumnIndex("typeID")),
                            cursor.getString(cursor.getColumnIndex("typeID2")),
                            cursor.getString(cursor.getColumnIndex("typeID3")),
                            cursor.getString(cursor.getColumnIndex("typeID4")),
                            cursor.getString(cursor.getColumnIndex("NICKNAME")),
                            cursor.getString(cursor.getColumnIndex("color")),
                            cursor.getInt(cursor.getColumnIndex("favorite_order")),
                            cursor.getString(cursor.getColumnIndex("NICKNAME2")),
                            cursor.getString(cursor.getColumnIndex("temp1")),
                            cursor.getString(cursor.getColumnIndex("temp2"))
                        )
                    )
                }
            }
        }
        // toList copies the rows, so the flow's list is separate from the ArrayList built above.
        favorites = MutableStateFlow(results.toList())
    }
}
