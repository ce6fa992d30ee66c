/*
 * Wraps a plain Runnable as a SchedulerTask that keeps its submission time and task context;
 * toString names the runnable's class and hex address for debugging.
 */
package com.talrevia.mapsdk

import kotlin.jvm.JvmField

class RunnableTask(
    @JvmField val runnable: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : SchedulerTask(submissionTime, taskContext) {
    override fun run() {
        runnable.run()
    }

    override fun toString(): String {
        return "Task[${runnable.javaClass.simpleName}@${DebugStrings.hexAddress(runnable)}, $submissionTime, $taskContext]"
    }
}
