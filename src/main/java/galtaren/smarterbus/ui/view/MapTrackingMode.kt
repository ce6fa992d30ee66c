/*
 * Map following modes: off, follow location, or location plus compass.
 */
package galtaren.smarterbus.ui.view

enum class MapTrackingMode {
    NONE, TRACKING, TRACKING_COMPASS,
}
