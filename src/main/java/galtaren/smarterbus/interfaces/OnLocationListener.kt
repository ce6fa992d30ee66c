/*
 * Callback that receives a position as separate latitude and longitude Double values.
 */
package galtaren.smarterbus.interfaces

interface OnLocationListener {
    fun onLocationChanged(latitude: Double, longitude: Double)
}
