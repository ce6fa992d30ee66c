/*
 * Creating an instance wraps a new single-thread executor in a dispatcher and builds a handler for
 * that instance.
 */
package com.talrevia.mapsdk

import java.util.concurrent.Executors

class TaskRunner {
    val classRef = ClassLogger(AdropExecutorHolder::class.java)

    /**
     * [TaskRunner]를 만듭니다.
     * */
    init {
        ExecutorDispatcher(Executors.newSingleThreadExecutor())
        TaskRunnerHandler(this)
    }
}
