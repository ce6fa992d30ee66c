/*
 * Reuses the inherited Gangneung parsing for another city, overriding only the stop lookup
 * address, route map address and the city info it reports.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase
import galtaren.smarterbus.core.Common

class ParserPyeongchang : ParserGangneung {

  constructor(
      db: SQLiteDatabase, cityEnName: String,
      cityId: String
  ) : super(db, cityEnName, cityId)

  override val stopUrl: String = "https://bus.pc.go.kr/pyeongchang/search/station/pop"

  override val routePathUrl: String = "https://bus.pc.go.kr/pyeongchang/search/route/map"

  override val city: Common.CityInfo = Common.CITY_PYEONG_CHANG}
