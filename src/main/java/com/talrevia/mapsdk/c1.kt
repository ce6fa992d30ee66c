package com.talrevia.mapsdk

import okio.ByteString

object c1 {
    @JvmField
    val a_4: ByteString = ByteString.a.c("")

    @JvmField
    val b: ByteString = ByteString.a.c("")

    @JvmField
    val c: ByteString = ByteString.a.c("")

    @JvmField
    val d: ByteString = ByteString.a.c("")

    @JvmField
    val e: ByteString = ByteString.a.c("")

    /**
     * Returns the number of bytes in the volume name, or -1 if [path] is not absolute.
     */
    @JvmStatic
    fun a(path: gm3): Int {
        if (path.Z.e() == 0) return -1

        if (path.Z.k(0) != '/'.code.toByte()) {
            if (path.Z.k(0) != '\\'.code.toByte()) {
                if (path.Z.e() > 2 &&
                    path.Z.k(1) == ':'.code.toByte() &&
                    path.Z.k(2) == '\\'.code.toByte()
                ) {
                    val driveLetter = path.Z.k(0).toInt().toChar()
                    if (driveLetter in 'a'..'z' || driveLetter in 'A'..'Z') {
                        // C:\
                        return 3
                    }
                }
                return -1
            }
            if (path.Z.e() > 2 &&
                path.Z.k(1) == '\\'.code.toByte()
            ) {
                // UNC path `\\`: the volume name runs up to the next backslash, or to the end.
                val end = path.Z.g(2, b)
                return if (end == -1) path.Z.e() else end
            }
        }
        return 1
    }

    @JvmStatic
    fun b(base: gm3, child: gm3, normalize: Boolean): gm3 {
        if (a(child) != -1) {
            return child // An absolute child ignores the base.
        } else if (child.h() != null) {
            return child
        }

        // Read out the two sections we join together: the separator and the segments.

        var rootPrefix = c(base)
        if (rootPrefix == null) {
            rootPrefix = c(child)
            if (rootPrefix == null) {
                rootPrefix = f(gm3.a0)
            }
        }

        val childBytes = b40()
        childBytes.m1(base.Z)
        if (childBytes.a0 > 0L) {
            childBytes.m1(rootPrefix)
        }
        childBytes.m1(child.Z)

        return d(childBytes, normalize)
    }

    /**
     * Returns the separator that [path] contains, checking [a_4] before [b], or null if it has neither.
     */
    @JvmStatic
    fun c(path: gm3): ByteString? {
        if (ByteString.i(path.Z, a_4) != -1) return a_4
        if (ByteString.i(path.Z, b) != -1) return b
        return null
    }

    /**
     * Reads a path from [pathBytes].
     *
     * @param normalize true to resolve path segments against each other.
     */
    @JvmStatic
    fun d(pathBytes: b40, normalize: Boolean): gm3 {
        val result = b40()
        var separator: ByteString? = null

        var slashCount = 0

        // Consume the leading separators.
        while (pathBytes.f(0L, a_4) ||
            pathBytes.f(0L, b)
        ) {
            val separatorByte = pathBytes.readByte()
            if (separator == null) separator = e(separatorByte)
            slashCount++
        }
        val hasWindowsPrefix = slashCount >= 2 && separator == b

        if (hasWindowsPrefix) {
            // A Windows network root is written with two separators, however many were read.
            result.m1(separator!!)
            result.m1(separator)
        } else if (slashCount > 0) {
            // Write the separator.
            result.m1(separator!!)
        } else {
            // Consume the Windows drive letter, like 'C:', so it isn't included in the segments.
            val prefixSlash = pathBytes.c(c)
            if (separator == null) {
                separator = if (prefixSlash == -1L) f(gm3.a0) else e(pathBytes.r(prefixSlash))
            }
            if (separator == b &&
                pathBytes.a0 >= 2L &&
                pathBytes.r(1L) == ':'.code.toByte()
            ) {
                val driveLetter = pathBytes.r(0L).toInt().toChar()
                if (driveLetter in 'a'..'z' || driveLetter in 'A'..'Z') {
                    if (prefixSlash == 2L) {
                        result.o0(pathBytes, 3L)
                    } else {
                        result.o0(pathBytes, 2L) // Drive letter without a root. Malformed, but common.
                    }
                }
            }
        }

        val absolute = result.a0 > 0L
        val segments = mutableListOf<ByteString>()

        while (!pathBytes.q()) {
            val nextSlash = pathBytes.c(c)
            val nextSegment: ByteString
            if (nextSlash == -1L) {
                nextSegment = pathBytes.V(pathBytes.a0)
            } else {
                nextSegment = pathBytes.V(nextSlash)
                pathBytes.readByte() // Skip the separator.
            }

            if (nextSegment == e) {
                if (absolute && segments.isEmpty()) {
                    continue
                }
                if (normalize && (absolute || segments.isNotEmpty() && segments.last() != e)) {
                    if (hasWindowsPrefix && segments.size == 1) {
                        continue
                    }
                    segments.removeLastOrNull()
                    continue
                }
                // Otherwise the segment is kept.
            } else if (nextSegment == d || nextSegment == ByteString.b0) {
                continue
            }

            segments += nextSegment
        }

        for (i in segments.indices) {
            if (i > 0) result.m1(separator!!)

            result.m1(segments[i])
        }

        if (result.a0 == 0L) result.m1(d)

        return gm3(result.V(result.a0))
    }

    /**
     * Returns the path separator for [separatorByte]. Throws an [IllegalArgumentException] if
     * it is not a valid separator.
     */
    @JvmStatic
    fun e(separatorByte: Byte): ByteString {
        return when (separatorByte) {
            '/'.code.toByte() -> a_4
            '\\'.code.toByte() -> b
            else -> throw IllegalArgumentException("not a directory separator: $separatorByte")
        }
    }

    /**
     * Returns the path separator for [separator]. Throws an [IllegalArgumentException] if it is not a valid separator.
     */
    @JvmStatic
    fun f(separator: String): ByteString {
        return when (separator) {
            "/" -> a_4
            "\\" -> b
            else -> throw IllegalArgumentException("not a directory separator: $separator")
        }
    }
}
