/*
 * Marker interface with no methods, so implementing it adds no behavior.
 */
package com.garrinia.adlib;

public interface Cacheable {
}
