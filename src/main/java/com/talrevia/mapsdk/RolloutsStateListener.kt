/*
 * Subscribes to Firebase Remote Config rollout state changes and does nothing when they arrive.
 */
package com.talrevia.mapsdk

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

class RolloutsStateListener : RolloutsStateSubscriber {
    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        // Rollout updates are ignored.
    }
}
