/*
 * Declares no methods, so it can serve only as a type marker.
 */
package com.garrinia.adlib;

public interface Reportable {
}
