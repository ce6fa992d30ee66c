/*
 * Builds one regex, once, when the object is first used. It matches either four dot-separated
 * digit runs or a bracketed run of hex digits and colons. The regex comes from composing grammar
 * objects and converting them with GrammarRegexBuilder, which also fills the group map stored
 * beside it.
 */
package com.talrevia.mapsdk

internal object Ipv6Patterns {
    // Matches an IPv4 address or a bracketed IPv6 address
    val pattern: GrammarRegex

    init {
        // IPv4: digits "." digits "." digits "." digits
        val firstPart = GrammarOperators.thenText(OneOrMoreGrammar(DigitGrammar()), ".")
        val secondPart = GrammarOperators.thenText(GrammarOperators.then(firstPart, OneOrMoreGrammar(DigitGrammar())), ".")
        val thirdPart = GrammarOperators.thenText(GrammarOperators.then(secondPart, OneOrMoreGrammar(DigitGrammar())), ".")
        val ipv4 = GrammarOperators.then(thirdPart, OneOrMoreGrammar(DigitGrammar()))
        // Accepts upper- and lower-case hex letters.
        val hexDigit = GrammarOperators.or(
            GrammarOperators.or(DigitGrammar(), CharRangeGrammar('A', 'F')),
            CharRangeGrammar('a', 'f')
        )
        val hexOrColon = GrammarOperators.or(hexDigit, TextGrammar(":"))
        val hexOrColonRun = OneOrMoreGrammar(hexOrColon)
        // IPv6: "[" (hex digit | ":")+ "]"
        val hostIp = GrammarOperators.or(
            ipv4,
            GrammarOperators.thenText(GrammarOperators.then(TextGrammar("["), hexOrColonRun), "]")
        )
        // toRegex fills this map; LinkedHashMap keeps its insertion order.
        val groups = LinkedHashMap<String, Int>()
        val expression = GrammarRegexBuilder.toRegex(hostIp, groups)
        pattern = GrammarRegex(Regex(expression.expression), groups)
    }
}
