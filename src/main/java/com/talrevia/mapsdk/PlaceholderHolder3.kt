/*
 * Declares an empty class with no state or behavior.
 */
package com.talrevia.mapsdk

class PlaceholderHolder3() {

}
