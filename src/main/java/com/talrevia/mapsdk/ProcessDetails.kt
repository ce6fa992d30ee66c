/*
 * Holds a process's id, importance, name and default-process flag, with equality and hashing over
 * all four fields.
 */
package com.talrevia.mapsdk

data class ProcessDetails(
    val pid: Int,
    val importance: Int,
    val processName: String,
    val isDefaultProcess: Boolean
) {
    /**
     * Compares the name first, then pid, importance and the flag. The order changes only how soon
     * a mismatch is found.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcessDetails) return false
        if (processName != other.processName) return false
        if (pid != other.pid) return false
        if (importance != other.importance) return false
        return isDefaultProcess == other.isDefaultProcess
    }

    override fun hashCode(): Int {
        // Folds the name hash, pid and importance with multiplier 31, wrapping on overflow. It
        // then adds 1 for a default process and 0 otherwise.
        val result = ((processName.hashCode() * 31 + pid) * 31 + importance) * 31
        return result + if (isDefaultProcess) 1 else 0
    }

    override fun toString(): String =
        "ProcessDetails(processName=$processName, pid=$pid, importance=$importance, isDefaultProcess=$isDefaultProcess)"
}
