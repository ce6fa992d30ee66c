/*
 * On a click, resumes the suspended coroutine in continuation with false.
 */
package com.talrevia.mapsdk

import android.view.View

class ResumeOnClickListener2(
    val continuation: kotlinx.coroutines.CancellableContinuation<Boolean>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        continuation.resumeWith(Result.success(false))
    }
}
