/*
 * Describes a URL scheme by its lowercase name and default port, and two instances are equal when
 * both fields match. The companion holds common protocols and a map to look them up by name.
 */
package com.talrevia.mapsdk

class UrlProtocol(val name: String, val defaultPort: Int) {
    init {
        // Any uppercase character is rejected: "Http" fails because 'H'.lowercaseChar() is 'h',
        // and require throws IllegalArgumentException.
        require(name.all { it.lowercaseChar() == it }) { "All characters should be lower case" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlProtocol) return false

        if (name != other.name) return false
        if (defaultPort != other.defaultPort) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Uses the same two fields as equals, so equal protocols always hash alike.
        result = 31 * result + defaultPort
        return result
    }

    override fun toString(): String {
        return buildString {
            append("URLProtocol")
            append("(")
            append("name=$name, ")
            append("defaultPort=$defaultPort")
            append(")")
        }
    }

    companion object {
        /**
         * HTTP and WS are reused inside byName, so byName["http"] is the same instance as HTTP,
         * while an unknown name such as "ftp" returns null.
         */
        val HTTP = UrlProtocol("http", 80)
        val WS = UrlProtocol("ws", 80)

        // Known protocols keyed by their name
        val byName = listOf(
            HTTP,
            UrlProtocol("https", 443),
            WS,
            UrlProtocol("wss", 443),
            UrlProtocol("socks", 1080)
        ).associateBy { it.name }
    }
}
