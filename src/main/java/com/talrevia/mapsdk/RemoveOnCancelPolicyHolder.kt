/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once by reflection and
 * holds null if the lookup throws.
 */
package com.talrevia.mapsdk

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

public object RemoveOnCancelPolicyHolder {
    @JvmStatic
    public val removeOnCancelPolicyMethod: Method? = runCatching {
        ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType)
    }.getOrNull()

}
