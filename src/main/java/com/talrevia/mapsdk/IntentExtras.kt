package com.talrevia.mapsdk

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.io.Serializable

/**
 * Version checks, pending-intent flags and typed reads of Serializable intent extras.
 */
object IntentExtras {
    /** True when the device runs API level sdk or higher. */
    @JvmStatic
    fun isSdkAtLeast(sdk: Int): Boolean = Build.VERSION.SDK_INT >= sdk

    /** FLAG_UPDATE_CURRENT, with FLAG_IMMUTABLE from API 31 where a mutability flag is required. */
    @JvmStatic
    fun pendingIntentFlags(): Int =
        if (isSdkAtLeast(31)) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    /** The extra stored under key, or null when it is absent or not of the given class. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun <T : Serializable> get(intent: Intent, key: String, clazz: Class<T>): T? =
        if (isSdkAtLeast(33)) {
            intent.getSerializableExtra(key, clazz)
        } else {
            intent.getSerializableExtra(key)?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
        }

    /** The value stored under key in bundle, or null when it is absent or not of the given class. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun <T : Serializable> getFromBundle(bundle: Bundle, key: String, clazz: Class<T>): T? =
        if (isSdkAtLeast(33)) {
            bundle.getSerializable(key, clazz)
        } else {
            bundle.getSerializable(key)?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
        }
}
