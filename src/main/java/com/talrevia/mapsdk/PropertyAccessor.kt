/*
 * Adapts a Kotlin mutable property to Accessor; the secondary constructor uses the property's own
 * name in the unset-field error.
 */
package com.talrevia.mapsdk

import kotlin.reflect.KMutableProperty1
import kotlinx.datetime.internal.format.Accessor

/**
 * An [Accessor] backed by a mutable property.
 */
class PropertyAccessor<T, F>(val property: KMutableProperty1<T, F>, val name: String) :
	Accessor<T, F> {
	constructor(property: KMutableProperty1<T, F>) : this(property, property.name)

	override fun a(obj: T): F? = property.get(obj)
	/**
	 * Writes only when the field is null; returns null when written or already equal, otherwise
	 * the differing old value, left unchanged.
	 */
	override fun c(obj: T, value: F): F? {
		val oldValue = property.get(obj)
		if (oldValue == null) {
			property.set(obj, value)
		} else if (oldValue != value) {
			return oldValue
		}

		return null
	}

	override fun b(obj: T): F = property.get(obj)
		?: throw IllegalStateException("Field $name is not set")
}
