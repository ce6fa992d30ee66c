/*
 * Empty interface that works only as a type tag on implementing classes.
 */
package com.garrinia.adlib;

public interface Trackable {
}
