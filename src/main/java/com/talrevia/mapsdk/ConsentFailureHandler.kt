/*
 * Ignores consent info update failures. The companion holds two static helpers. One builds a
 * mutable property reference through Kotlin's Reflection factory. The other runs a composable
 * lambda and then closes the composition groups and the node that surround it.
 */
package com.talrevia.mapsdk

import androidx.compose.runtime.Composer
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty0

internal class ConsentFailureHandler : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        // Failures are ignored.
    }

    companion object {
        @JvmStatic
        fun mutablePropertyReference(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty0<*> {
            // The reference goes through Reflection.mutableProperty0, so the Kotlin runtime's
            // reflection factory decides which reference object is returned.
            return Reflection.mutableProperty0(MutablePropertyReference0Impl(owner, name, signature, flags))
        }

        /** Runs [content] and then closes the groups and the node it was placed in. */
        @JvmStatic
        fun invokeAndCloseGroups(composer: Composer, changed: Int, content: (Composer, Int) -> Any?) {
            content.invoke(composer, changed)
            // The closes must mirror the caller's opens in reverse: three groups inside a node,
            // and that node inside two more groups. A different nesting leaves the composer's
            // groups unbalanced.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
