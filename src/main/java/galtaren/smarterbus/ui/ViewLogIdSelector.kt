/*
 * Maps each ii.d entry to its a_4 text for joinToString.
 */
package galtaren.smarterbus.ui

import com.talrevia.mapsdk.ii

internal object ViewLogIdSelector : Function1<ii.d, CharSequence> {
    override fun invoke(it: ii.d): CharSequence = it.a_4
}
