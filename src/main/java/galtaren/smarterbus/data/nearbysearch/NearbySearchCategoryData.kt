/*
 * Supplies the fixed nearby-search categories and their map marker images, plus marker choices for
 * bikes and recommended places. Every getter except recommendPlaceMarkerIcon builds new objects on
 * each read, so callers get fresh instances each time. The order of the categories list matters,
 * because busCategory takes its first entry. Several entries share a color string or the place
 * marker images.
 */
package galtaren.smarterbus.data.nearbysearch

import galtaren.smarterbus.R
import galtaren.smarterbus.data.map.Icon
import galtaren.smarterbus.data.map.MarkerImage

class NearbySearchCategoryData {
    companion object {
        /**
         * This is a computed getter, not a stored list, so each access builds a new list with new
         * NearbySearchCategory and MarkerImage objects. Some code strings are empty and some join
         * two codes with a comma.
         */
        val categories : List<NearbySearchCategory>
            get() = listOf(
                NearbySearchCategory("버스", "160205", "#3667f3", MarkerImage(Icon(R.drawable.ic_busstop_normal), Icon(R.drawable.ic_busstop_blue_select))),
                NearbySearchCategory("지하철", "170000", "#3da3ff", MarkerImage(Icon(R.drawable.ic_subway_normal), Icon(R.drawable.ic_subway_select))),
                NearbySearchCategory("자전거", "", "#00bd60", MarkerImage(Icon(R.drawable.ic_bicycle_normal), Icon(R.drawable.ic_bicycle_select))),
                NearbySearchCategory("킥보드", "", "#00bd60", MarkerImage(Icon(R.drawable.ic_place_normal), Icon(R.drawable.ic_place_select))),
                NearbySearchCategory("대피소", "", "#00bd60", MarkerImage(Icon(R.drawable.ic_place_normal), Icon(R.drawable.ic_place_select))),
                NearbySearchCategory("화장실", "112400", "#aaaaaa", MarkerImage(Icon(R.drawable.ic_toilet_normal), Icon(R.drawable.ic_toilet_select))),
                NearbySearchCategory("편의점", "110700", "#a763fd", MarkerImage(Icon(R.drawable.ic_convenience_store_normal), Icon(R.drawable.ic_convenience_store_select))),
                NearbySearchCategory("은행/ATM", "060000,063400", "#46c2be", MarkerImage(Icon(R.drawable.ic_bank_atm_normal), Icon(R.drawable.ic_bank_atm_select))),
                NearbySearchCategory("병원/약국", "", "#e95f5c", MarkerImage(Icon(R.drawable.ic_hospital_normal), Icon(R.drawable.ic_hospital_select))),
                NearbySearchCategory("카페", "100600", "#ab7126", MarkerImage(Icon(R.drawable.ic_cafe_normal), Icon(R.drawable.ic_cafe_select))),
                NearbySearchCategory("음식점", "100000", "#ffc323", MarkerImage(Icon(R.drawable.ic_restaurant_normal), Icon(R.drawable.ic_restaurant_select))),
                NearbySearchCategory("패스트푸드", "100900", "#ffc323", MarkerImage(Icon(R.drawable.ic_fastfood_normal), Icon(R.drawable.ic_fastfood_select))),
                NearbySearchCategory("베이커리", "101000", "#ab7126", MarkerImage(Icon(R.drawable.ic_bakery_normal), Icon(R.drawable.ic_bakery_select))),
                NearbySearchCategory("마트/백화점", "110200,110100", "#a763fd", MarkerImage(Icon(R.drawable.ic_shopping_mart_normal), Icon(R.drawable.ic_shopping_mart_select))),
                NearbySearchCategory("뷰티", "113100,113200", "#ff92ca", MarkerImage(Icon(R.drawable.ic_beauty_normal), Icon(R.drawable.ic_beauty_select)))
            )

        /**
         * This depends on the bus entry staying at index 0; reordering categories changes this
         * value. Each call also rebuilds the whole list just to read one element.
         */
        val busCategory: NearbySearchCategory
            get() = categories.first()

        /**
         * These are the same two images as the bicycle category entry and the positive-count
         * branch of getBikeMarkerIcon.
         */
        val defaultBikeMarkerIcon: MarkerImage
            get() = MarkerImage(Icon(R.drawable.ic_bicycle_normal), Icon(R.drawable.ic_bicycle_select))

        /**
         * The marker is chosen by count. A bikeCount of 0 or below, such as 0 or -1, gives the off
         * pair, while a count such as 3 gives the normal bicycle pair.
         */
        fun getBikeMarkerIcon(bikeCount: Int): MarkerImage {
            return when {
                bikeCount <= 0 -> MarkerImage(Icon(R.drawable.ic_bicycle_off_normal), Icon(R.drawable.ic_bicycle_off_select))
                else-> MarkerImage(Icon(R.drawable.ic_bicycle_normal), Icon(R.drawable.ic_bicycle_select))
            }
        }

        /**
         * Unlike the other members, this is stored once at companion initialization, and its
         * MarkerImage gets only one Icon, with no selected image.
         */
        val recommendPlaceMarkerIcon: MarkerImage = MarkerImage(Icon(R.drawable.ic_recommend_place_normal))
    }
}
