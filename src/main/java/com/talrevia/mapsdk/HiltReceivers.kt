package com.talrevia.mapsdk

import android.content.Context
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Contains the implementation used for injecting [android.content.BroadcastReceiver]s
 */
object HiltReceivers {

    /**
     * Attempts to retrieve the corresponding dagger component instance for an
     * [android.content.BroadcastReceiver]
     *
     * Looks for [GeneratedComponentManager] from the application.
     *
     * @param context Context from the BroadcastReceiver's onReceive() function
     */
    @JvmStatic
    fun getHiltComponent(context: Context): Any {
        val application = Contexts.getApplication(context.applicationContext)
        // Throws IllegalArgumentException naming the application class found.
        require(application is GeneratedComponentManager<*>) {
            "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application." +
                    " Found: ${application.javaClass}"
        }

        return (application as GeneratedComponentManager<*>).generatedComponent()
    }

    // Tab, and the printable characters that are neither digits, letters nor ':'
    @JvmStatic
    fun isDelimiter(c: Char): Boolean {
        // For example, ' ', '/', ';', '@', '[', '`', '{' and '~' are delimiters, while ':' and DEL
        // are not.
        return c == '\t' || ' ' <= c && c < '0' || ';' <= c && c < 'A' || '[' <= c && c < 'a' ||
                '{' <= c && c < '\u007f'
    }

    @JvmStatic
    fun isDigitChar(c: Char): Boolean {
        // Matches '0' to '9', because ':' directly follows '9'.
        return '0' <= c && c < ':'
    }

    @JvmStatic
    fun isNonDelimiter(c: Char): Boolean {
        // Over 0x00–0xFF this is exactly the complement of isDelimiter. Characters above 0xFF
        // match neither.
        return c >= '\u0000' && c < '\t' || '\n' <= c && c < ' ' || '0' <= c && c < ':' || c == ':' ||
                'a' <= c && c < '{' || 'A' <= c && c < '[' || '\u007f' <= c && c < '\u0100'
    }

    @JvmStatic
    fun isNonDigit(c: Char): Boolean {
        // Over 0x00–0xFF this is exactly the complement of isDigitChar. Characters above 0xFF
        // match neither.
        return c >= '\u0000' && c < '0' || ':' <= c && c < '\u0100'
    }
}
