/*
 * Loads every KotlinxSerializationExtensionProvider registered for ServiceLoader, using that
 * interface's class loader, once when the object initializes, and keeps them as a list.
 */
package com.talrevia.mapsdk

import io.ktor.serialization.kotlinx.KotlinxSerializationExtensionProvider
import java.util.ServiceLoader

internal object KotlinxExtensionLoader {
    @JvmField
    val providers: List<KotlinxSerializationExtensionProvider> =
        ServiceLoader.load(
            KotlinxSerializationExtensionProvider::class.java,
            KotlinxSerializationExtensionProvider::class.java.classLoader
        )
            .toList()
}
