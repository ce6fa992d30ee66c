/*
 * Declares an empty listener interface with no callback methods to implement.
 */
package com.rentanix.adlib.dynamicad;

public interface AdlibDyListener {
}
