/*
 * Declares an empty class with no members, state or behavior.
 */
package com.talrevia.mapsdk

class EmptyHolder10
