package com.talrevia.mapsdk

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class KTypeWrapper(val origin: KType) : KType {
    /**
     * True only when other is a KTypeWrapper with an equal origin; a class classifier must also have
     * the same Java class. A non-class classifier, such as a type parameter, needs only the equal origin.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        val that = (other as? KTypeWrapper)?.origin
        if (origin != that) {
            return false
        }
        val thisKClass = origin.classifier
        if (thisKClass is KClass<*>) {
            val thatKClass = (other as? KType)?.classifier
            if (thatKClass is KClass<*>) {
                return thisKClass.java == thatKClass.java
            }
            return false
        }

        return true
    }

    override val annotations: List<Annotation>
        get() = origin.annotations

    override val arguments: List<KTypeProjection>
        get() = origin.arguments

    override val classifier: KClassifier?
        get() = origin.classifier

    override val isMarkedNullable: Boolean
        get() = origin.isMarkedNullable

    /**
     * Uses only origin, so wrappers that are equal always share a hash.
     */
    override fun hashCode(): Int {
        return origin.hashCode()
    }

    override fun toString(): String {
        return "KTypeWrapper: $origin"
    }
}
