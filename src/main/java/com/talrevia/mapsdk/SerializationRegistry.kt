/*
 * SerializationProvider with no members of its own, marked as internal serialization API.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.InternalSerializationApi
import nl.adaptivity.xmlutil.util.SerializationProvider

@InternalSerializationApi
class SerializationRegistry : SerializationProvider {
    companion object {
        init {
            LinkedHashMap<Any, Any>()
        }
    }
}
