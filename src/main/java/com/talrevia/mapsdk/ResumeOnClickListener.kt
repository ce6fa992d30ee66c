/*
 * Resumes the waiting coroutine with false when the view is clicked.
 */
package com.talrevia.mapsdk

import android.view.View
import kotlinx.coroutines.CancellableContinuation

class ResumeOnClickListener(
    val continuation: CancellableContinuation<Boolean>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        continuation.resumeWith(Result.success(false))
    }
}
