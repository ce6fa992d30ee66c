/*
 * One shared NO_DECISION ConditionToken, exposed to Java as a static field.
 */
package com.talrevia.mapsdk

@JvmField
val noDecision = ConditionToken("NO_DECISION")
