/*
 * Lists the running processes that share this app's uid, and marks each one by whether its name
 * equals this app's own process name.
 */
package com.talrevia.mapsdk

import android.app.ActivityManager
import android.content.Context

object ProcessUtils {

    @JvmStatic
    fun getSameUidProcesses(context: Context): List<ProcessDetails> {
        val selfProcessUid = context.applicationInfo.uid
        val selfProcessName = context.applicationInfo.processName
        // Gives an empty list if the activity service is not an ActivityManager or it reports no
        // processes; null entries are dropped.
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses?.filterNotNull()?.filter { it.uid == selfProcessUid }
            ?.map { runningAppProcessInfo ->
                ProcessDetails(
                    runningAppProcessInfo.pid,
                    runningAppProcessInfo.importance,
                    runningAppProcessInfo.processName,
                    runningAppProcessInfo.processName == selfProcessName
                )
            }
            .orEmpty()
    }
}
