/*
 * Supplies near-search categories as fixed data: a twelve-entry list, the bus-stop entry taken
 * from that list, a bike category kept outside it, and bike marker images chosen by rack count.
 * Every call builds new objects, and nothing is cached.
 */
package galtaren.smarterbus.data.nearsearch

import galtaren.smarterbus.R
import galtaren.smarterbus.data.map.Icon
import galtaren.smarterbus.data.map.MarkerImage

class NearSearchCategoryData {

    companion object {

        /**
         * Order matters, because getBusCategory takes the first entry. A code may hold several
         * comma-separated codes, as the bank entry holds two, and the hospital entry's code is
         * empty. Each MarkerImage pairs a normal icon with a selected one, and colours are #RRGGBB
         * strings that entries may share.
         */
        fun getCategories(): List<NearSearchCategory> {
            return listOf(
                    NearSearchCategory(
                            "버스정류장",
                            "160205",
                            "#3667f3",
                            MarkerImage(
                                    Icon(R.drawable.ic_busstop_normal),
                                    Icon(R.drawable.ic_busstop_blue_select)
                            )
                    ),
                    NearSearchCategory("지하철역", "170000", "#3da3ff", MarkerImage(Icon(R.drawable.ic_subway_normal), Icon(R.drawable.ic_subway_select))),
                    NearSearchCategory("화장실", "112400", "#aaaaaa", MarkerImage(Icon(R.drawable.ic_toilet_normal), Icon(R.drawable.ic_toilet_select))),
                    NearSearchCategory("편의점", "110700", "#a763fd", MarkerImage(Icon(R.drawable.ic_convenience_store_normal), Icon(R.drawable.ic_convenience_store_select))),
                    NearSearchCategory("은행/ATM", "060000,063400", "#46c2be", MarkerImage(Icon(R.drawable.ic_bank_atm_normal), Icon(R.drawable.ic_bank_atm_select))),
                    NearSearchCategory("병원/약국", "", "#e95f5c", MarkerImage(Icon(R.drawable.ic_hospital_normal), Icon(R.drawable.ic_hospital_select))),
                    NearSearchCategory("카페", "100600", "#ab7126", MarkerImage(Icon(R.drawable.ic_cafe_normal), Icon(R.drawable.ic_cafe_select))),
                    NearSearchCategory("음식점", "100000", "#ffc323", MarkerImage(Icon(R.drawable.ic_restaurant_normal), Icon(R.drawable.ic_restaurant_select))),
                    NearSearchCategory("패스트푸드", "100900", "#ffc323", MarkerImage(Icon(R.drawable.ic_fastfood_normal), Icon(R.drawable.ic_fastfood_select))),
                    NearSearchCategory("베이커리", "101000", "#ab7126", MarkerImage(Icon(R.drawable.ic_bakery_normal), Icon(R.drawable.ic_bakery_select))),
                    NearSearchCategory("마트/백화점", "110200,110100", "#a763fd", MarkerImage(Icon(R.drawable.ic_shopping_mart_normal), Icon(R.drawable.ic_shopping_mart_select))),
                    NearSearchCategory("뷰티", "113100,113200", "#ff92ca", MarkerImage(Icon(R.drawable.ic_beauty_normal), Icon(R.drawable.ic_beauty_select)))
            )
        }

        // The bus stop category is the first entry of the list
        fun getBusCategory(): NearSearchCategory {
            // Builds the whole list again on each call just to take that entry.
            return getCategories().first()
        }

        /**
         * Not part of getCategories, so loops over that list never include it. Its code is empty,
         * and its name makes isNetworkRequiredCategory true.
         */
        fun getBikeCategory(): NearSearchCategory {
            return NearSearchCategory(
                    "자전거",
                    "",
                    "#00bd60",
                    MarkerImage(
                            Icon(R.drawable.ic_bicycle_normal),
                            Icon(R.drawable.ic_bicycle_select)
                    )
            )
        }

        /**
         * Any positive rackCount, such as 3, gives the same icons as getBikeCategory; 0 or a
         * negative count gives the off icons.
         */
        fun getBikeMarkerIcon(rackCount: Int): MarkerImage {
            return if (rackCount > 0) {
                MarkerImage(
                        Icon(R.drawable.ic_bicycle_normal),
                        Icon(R.drawable.ic_bicycle_select)
                )
            } else {
                MarkerImage(
                        Icon(R.drawable.ic_bicycle_off_normal),
                        Icon(R.drawable.ic_bicycle_off_select)
                )
            }
        }
    }

}
