package com.talrevia.mapsdk

// Type with no members
class EmptyHolder
