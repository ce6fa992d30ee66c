/*
 * Holds one ad transaction: two times, a transaction id, a creative, and a close-time count. The
 * no-argument constructor gives zeros and empty strings, and toString renders the fields as a JSON
 * object.
 */
package com.talrevia.mapsdk

import org.json.JSONObject

data class AdTransactionRecord(
  val closeTime: Int,
  val startTime: Long,
  val endTime: Long,
  val txId: String,
  val creative: String
) {
  constructor() : this(0, 0L, 0L, "", "")

  /**
   * Hashes the same five fields that the generated equals compares, so equal records always hash
   * alike.
   */
  override fun hashCode(): Int {
    var result = txId.hashCode()
    result = result * 31 + creative.hashCode()
    result = result * 31 + startTime.hashCode()
    result = result * 31 + endTime.hashCode()
    result = result * 31 + closeTime
    return result
  }

  override fun toString(): String {
    return JSONObject().apply {
      put("txId", txId)
      put("creative", creative)
      put("startTime", startTime)
      put("endTime", endTime)
      put("closeTime", closeTime)
    }.toString()
  }
}
