package com.talrevia.mapsdk

object BodyTypeAttributes {
    /**
     * Lives in an object so every caller shares this one key instance.
     */
    val bodyTypeAttributeKey: gt<w65> = gt("BodyTypeAttributeKey")
}
