/*
 * Concrete subclass of eq2 with type argument x05, adding no members.
 */
package com.talrevia.mapsdk

class DefaultAdapter : eq2<x05>()
