/*
 * Stores the chosen route search service as an Int, restores it from that Int, and gives its
 * Korean display name through toText.
 */
package galtaren.smarterbus.domain.pref.entity

enum class RouteSearchService(val value: Int) {
    /**
     * 전국스마트버스
     */
    BUS(0),

    /**
     * 스마트무브
     */
    MOVE(1),
    ;

    fun toText(): String {
        return when (this) {
            BUS -> "전국스마트버스"
            MOVE -> "스마트무브"
        }
    }

    companion object {
        fun fromValue(value: Int): RouteSearchService {
            // Unknown values such as 5 fall back to BUS.
            return values().firstOrNull { it.value == value } ?: BUS
        }
    }
}
