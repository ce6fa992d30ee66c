/*
 * Declares an empty singleton object with no members or state.
 */
package com.talrevia.mapsdk

object SharedInstanceHolder {

}
