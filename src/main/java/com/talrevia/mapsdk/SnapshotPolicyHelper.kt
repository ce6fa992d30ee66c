/*
 * Neither function reads any argument, including the policy.
 */
package com.talrevia.mapsdk

import androidx.compose.runtime.SnapshotMutationPolicy

/**
 * Always yields null; no merge is performed.
 */
object SnapshotPolicyHelper {
    @JvmStatic
    fun resolveValue(policy: SnapshotMutationPolicy<*>?, previous: Any?, current: Any?, applied: Any?): Any? =
        null

    /**
     * Only forwards to resolveValue, so the two always give the same result.
     */
    @JvmStatic
    fun resolveValueOrDefault(policy: SnapshotMutationPolicy<*>?, previous: Any?, current: Any?, applied: Any?): Any? =
        resolveValue(policy, previous, current, applied)
}
