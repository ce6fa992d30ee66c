/*
 * Concrete class that binds SelfTypedBase's type parameter to itself, adding no members.
 */
package com.talrevia.mapsdk

class SelfBoundMarker : SelfTypedBase<SelfBoundMarker>()
