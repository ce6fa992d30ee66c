package com.talrevia.mapsdk

/**
 * Maps a SubwayLine to its name, typed as Any?.
 */
object FieldExtractor : (SubwayLine) -> Any? {
    override operator fun invoke(subwayLine: SubwayLine) : Any? =
        subwayLine.name
}
