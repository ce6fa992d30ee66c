/*
 * Holds a character count and a deque of char array chunks.
 */
package com.talrevia.mapsdk

open class CharArrayQueue {
    @JvmField
    var size: Int = 0

    @JvmField
    val chunks = ArrayDeque<CharArray>()

}
