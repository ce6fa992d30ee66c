/*
 * Descriptor base that works out once, at construction, whether the element is marked @XmlCData
 * and what default value its annotations give, and returns the CData flag from l(). Equality and
 * hashing cover these fields, cachedValue and the parent state, and need the exact same runtime
 * class.
 */
package com.talrevia.mapsdk

import nl.adaptivity.xmlutil.serialization.XmlCData
import nl.adaptivity.xmlutil.serialization.XmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor

abstract class XmlCDataDescriptor(
    policy: XmlSerializationPolicy,
    annotations: SafeParentInfo,
    overriddenInfo: SafeParentInfo
) : XmlDescriptor(policy, annotations, overriddenInfo) {

    // First @XmlCData found on the element, the overridden info, then the type itself
    private val cdata: Boolean = run {
        val annAnnotation = annotations.b().filterIsInstance<XmlCData>().firstOrNull()
            ?: overriddenInfo.b().filterIsInstance<XmlCData>().firstOrNull()
            ?: annotations.d().annotations.filterIsInstance<XmlCData>().firstOrNull()
        // With no annotation found, the flag is false; e.g. an element-level @XmlCData(false) wins
        // over @XmlCData(true) on the type.
        annAnnotation?.value ?: false
    }

    /**
     * The overridden info is checked before the type's own annotations; the result is null when
     * neither yields a value.
     */
    private val annotationName: String? = XmlSerialUtils.defaultValueOf(overriddenInfo.b())
        ?: XmlSerialUtils.defaultValueOf(annotations.d().annotations)

    final override fun l(): Boolean { return cdata }

    /**
     * UnsetValue is a single object, so descriptors whose cache was never filled compare equal on
     * this field.
     */
    private var cachedValue: Any? = UnsetValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        if (!super.equals(other)) return false

        other as XmlCDataDescriptor

        if (cdata != other.cdata) return false
        if (annotationName != other.annotationName) return false
        if (cachedValue != other.cachedValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + cdata.hashCode()
        result = 31 * result + (annotationName?.hashCode() ?: 0)
        result = 31 * result + (cachedValue?.hashCode() ?: 0)
        return result
    }

    object UnsetValue
}
