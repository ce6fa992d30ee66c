/*
 * Holds one shared Ktor attribute key whose values are TypeInfo.
 */
package com.talrevia.mapsdk

import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo

object BodyTypeAttributes {
    val bodyTypeAttributeKey: AttributeKey<TypeInfo> = AttributeKey("BodyTypeAttributeKey")
}
