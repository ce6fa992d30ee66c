package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase
import com.talrevia.mapsdk.vf0

/**
 * Keeps ParserGangneung's parsing and overrides only the stop and route-path URLs and the city.
 */
class ParserPyeongchang : ParserGangneung {

  constructor(
      db: SQLiteDatabase, cityEnName: String,
      cityId: String
  ) : super(db, cityEnName, cityId)

  override val stopUrl: String = "https://bus.pc.go.kr/pyeongchang/search/station/pop"

  override val routePathUrl: String = "https://bus.pc.go.kr/pyeongchang/search/route/map"

  override val city: vf0.c = vf0.g
}
