package com.talrevia.mapsdk

/**
 * Initial-consonant (chosung) search helper of BusData.searchBusStop / searchRegion, written from
 * its callers. splitQuery(text) splits text into one part per character: a Hangul consonant (ㄱ..ㅎ) becomes
 * the range of syllables starting with it (first..last), any other character stands for itself (character).
 * The result's hasConsonant is true when text holds at least one such consonant.
 */
object ChosungSearch {
    private const val CONSONANTS = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ"
    private const val SYLLABLE_FIRST = 0xAC00
    private const val SYLLABLES_PER_INITIAL = 21 * 28

    /** One character of the query: isConsonant = consonant range (first..last), otherwise character itself. */
    class QueryChar(@JvmField val isConsonant: Boolean, @JvmField val character: Char, @JvmField val first: Char, @JvmField val last: Char)

    /** hasConsonant = the query holds a consonant; parts = the parts, one per character. */
    class Parts(@JvmField val hasConsonant: Boolean, @JvmField val parts: List<Any>)

    @JvmStatic
    fun splitQuery(text: String): Parts {
        var hasConsonant = false
        val parts = ArrayList<Any>()
        for (ch in text) {
            val index = CONSONANTS.indexOf(ch)
            if (index >= 0) {
                hasConsonant = true
                val first = (SYLLABLE_FIRST + index * SYLLABLES_PER_INITIAL).toChar()
                val last = (SYLLABLE_FIRST + (index + 1) * SYLLABLES_PER_INITIAL - 1).toChar()
                parts.add(QueryChar(true, ch, first, last))
            } else {
                parts.add(QueryChar(false, ch, ch, ch))
            }
        }
        return Parts(hasConsonant, parts)
    }
}
