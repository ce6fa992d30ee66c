package com.talrevia.mapsdk

// Single shared instance of SingletonBase
object Singleton2 : SingletonBase()
