/*
 * Empty base class with no fields or methods, adding no behavior.
 */
package com.talrevia.mapsdk;

public class BaseContainer {
}
