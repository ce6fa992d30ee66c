package com.talrevia.mapsdk

/**
 * Maps a SubwayLine to its name, the key SelectorComparator sorts lines by.
 */
object FieldExtractor : (SubwayLine) -> String {
    override operator fun invoke(subwayLine: SubwayLine) : String =
        subwayLine.name
}
