/*
 * Thread factory that gives every thread it creates the same name and the same daemon flag.
 */
package com.talrevia.mapsdk

import java.util.concurrent.ThreadFactory

class NamedThreadFactory4(
    @JvmField val name: String,
    @JvmField val daemon: Boolean
) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, name).apply {
            isDaemon = daemon
        }
}
