/*
 * Logger that forwards its message calls to a delegate chosen at call time. The delegate is the
 * bound logger once one is set, otherwise a no-op logger when output is suppressed, otherwise a
 * QueueLogger built on first use that shares this object's name and event queue. Equality and hash
 * code depend only on the name, so two instances with the same name match as map keys.
 * isLoggingEventAvailable does one reflective lookup on the first call and caches whether the
 * bound logger's class has a public log(LoggingEvent) method.
 */
package com.talrevia.mapsdk;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.event.LoggingEvent;
import org.slf4j.helpers.NOPLogger;

public final class DelegatingLogger implements Logger {

    public final String name;
    /**
     * No lock is taken around reads; the volatile field lets later calls see a logger bound on
     * another thread.
     */
    public volatile Logger logger;
    /**
     * Null until the first isLoggingEventAvailable call, after which it holds the cached lookup
     * result.
     */
    public Boolean isLoggingEventAvailable;
    public Method loggingEventMethod;

    public final LinkedBlockingQueue eventSource;
    public final boolean suppressOutput;
    /**
     * Built by getDelegate on first need and reused after that; its eventQueue is this object's
     * eventSource queue.
     */
    public QueueLogger fallbackLogger;

    @Override
    public final void a(String msg) {
        // Each of these single-letter overrides passes the message unchanged to the same-named
        // method of whatever getDelegate returns at that moment.
        Logger l = getDelegate();
        l.a(msg);
    }

    @Override
    public final void b(String msg) {
        Logger l = getDelegate();
        l.b(msg);
    }

    @Override
    public final void c(String msg) {
        Logger l = getDelegate();
        l.c(msg);
    }

    /**
     * Returns the bound logger, a no-op logger when output is suppressed, or else a
     * queueing logger that is created on first use.
     */
    public final Logger getDelegate() {
        if (this.logger != null) {
            return this.logger;
        }

        if (this.suppressOutput) {
            return NOPLogger.NOP_LOGGER;
        }

        if (this.fallbackLogger == null) {
            QueueLogger l = new QueueLogger();
            l.eventSource = this;
            l.loggerName = name;
            l.eventQueue = eventSource;
            fallbackLogger = l;
        }

        return this.fallbackLogger;
    }

    public final boolean isLoggingEventAvailable() {
        if (this.isLoggingEventAvailable != null) {
            return this.isLoggingEventAvailable;
        }

        try {
            // Needs a bound logger, since the lookup reads this.logger's class; the Method it
            // finds is stored in loggingEventMethod.
            this.loggingEventMethod = this.logger.getClass().getMethod("log", LoggingEvent.class);
            this.isLoggingEventAvailable = true;
        } catch (NoSuchMethodException e) {
            this.isLoggingEventAvailable = false;
        }

        return this.isLoggingEventAvailable;
    }

    /**
     * Two DelegatingLoggers with the same name are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) return false;

        DelegatingLogger that = (DelegatingLogger) o;

        if (!this.name.equals(that.name)) return false;

        return true;
    }

    public DelegatingLogger(String name, LinkedBlockingQueue eventSource, boolean suppressOutput) {
        this.name = name;
        this.eventSource = eventSource;
        this.suppressOutput = suppressOutput;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String getName() {
        return name;
    }
}
