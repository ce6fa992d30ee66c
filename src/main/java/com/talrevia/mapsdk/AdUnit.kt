/*
 * Holds an ad unit id with its format; two units are equal only when both id and format match, and
 * hashCode and toString use the same two fields.
 */
package com.talrevia.mapsdk

import io.adrop.ads.model.AdUnitFormat

public class AdUnit(
	public val id: String,
	public val format: AdUnitFormat,
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AdUnit) return false

		if (this.id != other.id) return false

		return this.format == other.format
	}

	override fun hashCode(): Int {
		var hashcode = id.hashCode()
		hashcode = 31 * hashcode + format.hashCode()
		return hashcode
	}

	override fun toString(): String {
		return "AdUnit(id=$id, format=$format)"
	}

}
