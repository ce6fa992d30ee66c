/*
 * Ties a coroutine Job to a Lifecycle: register attaches this observer so that reaching destroy
 * cancels the job, while unregister detaches it without cancelling.
 */
package com.talrevia.mapsdk

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleJobObserver(
    @JvmField val lifecycle: Lifecycle,
    @JvmField val job: Job,
) : ObserverHandle() {
    override fun unregister() {
        lifecycle.removeObserver(this)
    }

    override fun register() {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
    }
}
