/*
 * Unchecked exception for invalid coordinates; the second constructor builds messages such as
 * "origin is invalid: " followed by the LatLng's string form.
 */
package com.talrevia.mapsdk.exceptions;

import com.talrevia.mapsdk.geometry.LatLng;

public class InvalidLatLngException extends RuntimeException {
    public InvalidLatLngException(String message, String detail) {
        super(message + " " + detail);
    }

    public InvalidLatLngException(String name, LatLng latLng) {
        super(name + " is invalid: " + latLng);
    }
}
