/*
 * Declares a class with no members, state or behavior.
 */
package com.talrevia.mapsdk

class EmptyPlaceholder
