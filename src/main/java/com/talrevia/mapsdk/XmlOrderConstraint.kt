/*
 * Pairs two ints as a before/after ordering. Equality compares both, and the hash is 31 * before +
 * after, so (1, 2) hashes to 33.
 */
package com.talrevia.mapsdk

data class XmlOrderConstraint(val before: Int, val after: Int) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is XmlOrderConstraint) return false

    if (before != other.before) return false
    if (after != other.after) return false

    return true
  }

  override fun hashCode(): Int {
    var result = before
    result = 31 * result + after
    return result
  }
}
