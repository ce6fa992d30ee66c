/*
 * Groups screen navigation arguments; RecommendedPlace carries a place or its ID plus the bottom
 * sheet size, and implements Serializable.
 */
package galtaren.smarterbus.presentation.nearbysearch

import com.talrevia.mapsdk.CmsPlace

import java.io.Serializable

class NavigationParams {
    /**
     * Every argument has a default, so RecommendedPlace() gives no place, no ID and a HALF sheet.
     */
    data class RecommendedPlace(val place: CmsPlace? = null, val placeId: String? = null, val type: RecommendedPlaceBottomSheetType = RecommendedPlaceBottomSheetType.HALF) :
        Serializable {
        /**
         * value holds the lowercase text form, "half" or "full".
         */
        enum class RecommendedPlaceBottomSheetType(val value: String) {
            HALF("half"),
            FULL("full");

            companion object {
                /** The type whose value is the given text; HALF when none matches. */
                @JvmStatic
                fun fromValue(value: String?): RecommendedPlaceBottomSheetType =
                    entries.firstOrNull { it.value == value } ?: HALF
            }
        }
    }
}
