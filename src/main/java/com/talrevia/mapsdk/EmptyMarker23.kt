/*
 * Declares EmptyMarker2, a class with no members, state or behaviour.
 */
package com.talrevia.mapsdk

class EmptyMarker2
