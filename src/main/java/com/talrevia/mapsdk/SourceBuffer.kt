package com.talrevia.mapsdk

/**
 * Pairs an okio BufferedSource with a mutable size that defaults to 262144 (256 * 1024).
 */
class SourceBuffer(@JvmField val source: okio.BufferedSource) {

    var bufferSize: Long = 256 * 1024L
}
