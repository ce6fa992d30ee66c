package com.talrevia.mapsdk

/**
 * A named marker value (NO_DECISION, CONDITION_FALSE, RESUME_TOKEN...): one shared instance each,
 * told apart by identity.
 */
class ConditionToken(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
