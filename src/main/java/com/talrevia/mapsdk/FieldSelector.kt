package com.talrevia.mapsdk

class FieldSelector : Function1<SubwayStationInfo, Any?> {
    /**
     * Only the line's value is read; no other station field is used.
     */
    override fun invoke(it: SubwayStationInfo): Any? {
        return it.line.value
    }
}
