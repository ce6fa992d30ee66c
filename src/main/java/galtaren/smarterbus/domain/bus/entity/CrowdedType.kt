package galtaren.smarterbus.domain.bus.entity

/**
 * Crowding of a bus; value is the code the Gyeonggi API sends (1 여유, 2 보통, 3 혼잡, 4 매우혼잡),
 * which the parsers also use as BusItem.crowded.
 */
enum class CrowdedType(val value: Int) {
    FREE(1),
    NORMAL(2),
    CROWDED(3),
    VERY_CROWDED(4);

    companion object {
        /** null for a missing or unknown code. */
        fun fromCode(code: Int?): CrowdedType? = entries.find { it.value == code }
    }
}
