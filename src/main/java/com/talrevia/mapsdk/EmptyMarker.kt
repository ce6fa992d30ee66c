/*
 * Declares a class with no members, state or behaviour of its own.
 */
package com.talrevia.mapsdk

class EmptyMarker
