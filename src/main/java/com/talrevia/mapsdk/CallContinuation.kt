/*
 * Bridges an OkHttp asynchronous call to a coroutine continuation: the callback resumes it with
 * the response or the IOException, and invoking it as a cancellation handler cancels the call.
 */
package com.talrevia.mapsdk

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.jvm.functions.Function1

class CallContinuation(val call: Call, val continuation: kotlinx.coroutines.CancellableContinuation<Response>) : Callback,
    Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (e: Throwable) {
            // Ignore cancel exception
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure on an already cancelled call leaves the continuation unresumed.
        if (!call.isCanceled()) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resumeWith(Result.success(response))
    }
}
