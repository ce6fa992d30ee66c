/*
 * Empty marker interface that gives implementers no methods to provide.
 */
package com.garrinia.adlib;

public interface Loggable {
}
