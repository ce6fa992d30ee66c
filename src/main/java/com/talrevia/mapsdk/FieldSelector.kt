package com.talrevia.mapsdk

class FieldSelector : Function1<SubwayStationInfo, String> {
    /**
     * Only the line's name is read (the sort key of a station's lines); no other station field is
     * used.
     */
    override fun invoke(it: SubwayStationInfo): String {
        return it.line.name
    }
}
