/*
 * Shares one ConditionToken labelled CONDITION_FALSE as a static field.
 */
package com.talrevia.mapsdk

object ConditionSentinels {
    @JvmField
    val conditionFalse = ConditionToken("CONDITION_FALSE")
}
