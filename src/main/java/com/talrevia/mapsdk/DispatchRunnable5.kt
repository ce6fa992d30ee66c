/*
 * Runs one of four calls chosen by kind, casting target to the type that call needs. Kinds 0, 1
 * and 2 select fixed branches.
 */
package com.talrevia.mapsdk

class DispatchRunnable5(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> com.inmobi.media.e0.a(target as com.inmobi.media.c)
            1 -> com.ironsource.nq.i(target as com.ironsource.nq)
            2 -> com.ironsource.v3.e(target as com.ironsource.ok)
            else -> {
                val processor = target as com.moloco.sdk.acm.eventprocessing.m
                kotlinx.coroutines.c.c(processor.d, null, null, com.moloco.sdk.acm.eventprocessing.m.b(processor, null), 3)
            }
        }
    }
}
