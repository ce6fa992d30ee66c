/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.talrevia.mapsdk

class EmptyHolder16
