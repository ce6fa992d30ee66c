/*
 * Declares DefaultConfig as a Grammar with no members of its own.
 */
package com.talrevia.mapsdk

class DefaultConfig : Grammar()
