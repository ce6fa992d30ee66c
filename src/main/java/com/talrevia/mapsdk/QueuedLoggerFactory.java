/*
 * Hands out one SubstituteLogger per name, all sharing a single event queue. A repeated request
 * for a name returns the logger already created for it.
 */
package com.talrevia.mapsdk;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.helpers.SubstituteLogger;

public final class QueuedLoggerFactory implements ILoggerFactory {
    public final LinkedBlockingQueue<SubstituteLoggingEvent> eventQueue = new LinkedBlockingQueue<>();
    public final HashMap loggerMap = new HashMap<>();
    /**
     * Read only when a logger is created; changing it later does not affect loggers that already
     * exist.
     */
    public boolean debugEnabled = false;

    /**
     * Synchronized, so two threads asking for a new name cannot each create and store a logger for
     * it.
     */
    @Override
    public final synchronized Logger getLogger(String name) {
        SubstituteLogger substituteLogger;
        // A missing name yields null here, which leads to creating a logger.
        SubstituteLogger existingLogger = (SubstituteLogger) this.loggerMap.get(name);
        if (existingLogger != null) {
            return existingLogger;
        }
        substituteLogger = new SubstituteLogger(name, this.eventQueue, this.debugEnabled);
        this.loggerMap.put(name, substituteLogger);
        return substituteLogger;
    }
}
