package com.talrevia.mapsdk;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

/**
 * All loggers made here share one event queue, so events from every name end up in a single
 * ordered stream.
 */
public final class QueuedLoggerFactory implements ILoggerFactory {
    public final LinkedBlockingQueue<LogEvent> eventQueue = new LinkedBlockingQueue<>();
    public final HashMap loggerMap = new HashMap<>();
    public boolean debugEnabled = false;

    @Override
    public final synchronized Logger getLogger(String name) {
        DelegatingLogger delegatingLogger;
        DelegatingLogger delegatingLogger2 = (DelegatingLogger) this.loggerMap.get(name);
        if (delegatingLogger2 != null) {
            return delegatingLogger2;
        }
        delegatingLogger = new DelegatingLogger(name, this.eventQueue, this.debugEnabled);
        this.loggerMap.put(name, delegatingLogger);
        return delegatingLogger;
    }
}
