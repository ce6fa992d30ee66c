package com.talrevia.mapsdk

import android.view.View
import kotlin.coroutines.resume

/**
 * This never resumes with false, so only a click ends the wait.
 */
class ContinuationClickListener(
    val continuation: kotlinx.coroutines.CancellableContinuation<Boolean>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        continuation.resume(true) // Resume 함수로 true를 전달하여 비동기 작업 완료
    }
}
