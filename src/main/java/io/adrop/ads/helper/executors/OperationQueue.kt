package io.adrop.ads.helper.executors

import com.talrevia.mapsdk.vi1
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OperationQueue {

    /**
     * One thread runs every job, so operations never execute in parallel.
     */
    private val scope = CoroutineScope(vi1(Executors.newSingleThreadExecutor()))

    private var lastJob: Job? = null

    // Cancels the pending operation and runs the new one after one second.
    fun debounce1SecOperation(operation: suspend () -> Unit) {
        // This also stops an operation already running, at its next suspension point.
        lastJob?.cancel()

        lastJob = scope.launch {
            delay(1000L)
            operation()
        }
    }

}
