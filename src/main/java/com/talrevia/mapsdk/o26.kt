package com.talrevia.mapsdk

/**
 * Initial-consonant (chosung) search helper of BusData.searchBusStop / searchRegion, written from
 * its callers. a(text) splits text into one part per character: a Hangul consonant (ㄱ..ㅎ) becomes
 * the range of syllables starting with it (c..d), any other character stands for itself (b).
 * The result's a is true when text holds at least one such consonant.
 */
object o26 {
    private const val CONSONANTS = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ"
    private const val SYLLABLE_FIRST = 0xAC00
    private const val SYLLABLES_PER_INITIAL = 21 * 28

    /** One character of the query: a = consonant range (c..d), otherwise b itself. */
    class b(@JvmField val a: Boolean, @JvmField val b: Char, @JvmField val c: Char, @JvmField val d: Char)

    /** a = the query holds a consonant; b = the parts, one per character. */
    class Parts(@JvmField val a: Boolean, @JvmField val b: List<Any>)

    @JvmStatic
    fun a(text: String): Parts {
        var hasConsonant = false
        val parts = ArrayList<Any>()
        for (ch in text) {
            val index = CONSONANTS.indexOf(ch)
            if (index >= 0) {
                hasConsonant = true
                val first = (SYLLABLE_FIRST + index * SYLLABLES_PER_INITIAL).toChar()
                val last = (SYLLABLE_FIRST + (index + 1) * SYLLABLES_PER_INITIAL - 1).toChar()
                parts.add(b(true, ch, first, last))
            } else {
                parts.add(b(false, ch, ch, ch))
            }
        }
        return Parts(hasConsonant, parts)
    }
}
