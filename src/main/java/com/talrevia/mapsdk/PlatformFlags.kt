/*
 * JVM platform flags: browser and native compare false; development follows a system property.
 */
package com.talrevia.mapsdk

import io.ktor.util.Platform

public object PlatformFlags {
    @JvmField
    public val IS_BROWSER: Boolean = Platform.Jvm == Platform.Browser
    @JvmField
    public val IS_NATIVE: Boolean = Platform.Jvm == Platform.Native
    /**
     * A missing property gives false; only "true", ignoring case, gives true.
     */
    @JvmField
    public val IS_DEVELOPMENT: Boolean = System.getProperty("io.ktor.development")?.toBoolean() ?: false
}
