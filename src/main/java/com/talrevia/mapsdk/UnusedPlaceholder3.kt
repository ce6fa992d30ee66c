/*
 * Declares an empty class with no members or behavior.
 */
package com.talrevia.mapsdk

class UnusedPlaceholder3
