package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import com.talrevia.mapsdk.CityRegion

import org.jetbrains.annotations.NotNull

/**
 * Reuses the Mokpo parser unchanged, and only the reported city region differs.
 */
class ParserYeongam(
    db: SQLiteDatabase, 
    @NotNull cityEnName: String, 
    @NotNull cityId: String) : ParserMokpo(db, cityEnName, cityId) {
    override fun getCityInfo(): CityRegion.CityInfo {
        return CityRegion.CITY_YEONGAM
    }
}
