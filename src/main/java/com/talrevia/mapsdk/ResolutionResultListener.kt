/*
 * When the task completes with status 6 (resolution required) and the failure is resolvable, it
 * launches the resolution screen on activity with request code 1000. Success values and other
 * ApiExceptions are dropped.
 */
package com.talrevia.mapsdk

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ResolutionResultListener(val activity: Activity) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        try {
            // Failures of any other type come out of getResult as a RuntimeExecutionException,
            // which is not caught here.
            task.getResult(ApiException::class.java)
        } catch (api: ApiException) {
            if (api.statusCode == 6 && api is ResolvableApiException) {
                try {
                    api.startResolutionForResult(activity, 1000)
                } catch (ignored: IntentSender.SendIntentException) {
                    // The resolution could not be started; nothing else to do.
                }
            }
        }
    }
}
