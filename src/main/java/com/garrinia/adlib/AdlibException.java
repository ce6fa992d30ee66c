/*
 * Checked exception type that adds no fields or methods to Exception.
 */
package com.garrinia.adlib;

public final class AdlibException extends Exception {

}
