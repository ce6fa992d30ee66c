/*
 * Infix helpers that join two grammars into a two-element sequence or alternative, or add a
 * literal string as an alternative.
 */
package com.talrevia.mapsdk

infix fun Grammar.sequence(grammar: Grammar): SequenceGrammar = SequenceGrammar(listOf(this, grammar))

infix fun Grammar.alternatives(grammar: Grammar): AlternativeGrammar = AlternativeGrammar(listOf(this, grammar))

fun Grammar.literalAlternative(value: String): AlternativeGrammar = this alternatives StringValue(value)
