/*
 * Exposes a wrapped Grammar as a SimpleGrammar, returning it from b.
 */
package com.talrevia.mapsdk

import io.ktor.http.parsing.SimpleGrammar

class SimpleGrammarAdapter(val grammar: Grammar) : Grammar(), SimpleGrammar {
    override fun b(): Grammar {
        return grammar
    }

}
