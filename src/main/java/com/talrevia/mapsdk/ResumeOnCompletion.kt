/*
 * When the job completes, resumes the waiting continuation with the job's final state: a failure
 * carrying its cause, or otherwise the unboxed state as success.
 */
package com.talrevia.mapsdk

import kotlin.Result
import kotlinx.coroutines.JobSupport

class ResumeOnCompletion<T>(@JvmField val continuation: JobSupport.AwaitContinuation<T>) : CompletionNode() {
    override fun onCompletion(cause: Throwable?) {
        val state = job.state
        if (state is FailureResult2) {
            continuation.resumeWith(Result.failure(state.cause))
        } else {
            continuation.resumeWith(Result.success(CoroutineResults.unboxState(state) as T))
        }
    }
}
