/*
 * A Runnable whose run passes task and Unit to the z method of continuation.
 */
package com.talrevia.mapsdk

internal class ResumeRunnable(
    val task: ExecutorDispatcher,
    val continuation: kotlinx.coroutines.d
): Runnable {
    override fun run() {
        with(continuation) {
            z(task, Unit)
        }
    }
}
