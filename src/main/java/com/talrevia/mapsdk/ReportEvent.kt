package com.talrevia.mapsdk

/**
 * One-off events of the recommended place screen (was dz3): the user asked to report wrong
 * information about the shown place.
 */
sealed class ReportEvent {
    data class IncorrectPlaceInfo(val place: CmsPlace) : ReportEvent()
}
