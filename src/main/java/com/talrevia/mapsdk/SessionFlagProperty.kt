/*
 * Boolean delegate that copies every assignment to session, even one that repeats the current
 * value; the initial value is not copied until the first assignment.
 */
package com.talrevia.mapsdk

import io.ktor.websocket.e
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SessionFlagProperty(initialValue:Boolean,val session:e):ObservableProperty<Boolean>(initialValue) {
    // Mirrors every new value into the session.
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        session.c0.b0 = newValue
    }
}
