/*
 * Named log levels, each with a numeric priority and each registered by name in a global map when
 * constructed. The static block creates six levels, from DEBUG (0) to NONE (5), and keeps INFO and
 * ERROR in fields.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

public final class LogLevel {
    /**
     * Map from name to level; putIfAbsent makes the duplicate check and the insert one atomic step
     * across threads.
     */
    public static final ConcurrentHashMap LEVELS = new ConcurrentHashMap();
    public static final LogLevel INFO;
    public static final LogLevel ERROR;
    public final String name;
    public final int priority;

    // the other levels are only registered in LEVELS
    static {
        new LogLevel("DEBUG", 0);
        INFO = new LogLevel("INFO", 1);
        new LogLevel("WARN", 2);
        ERROR = new LogLevel("ERROR", 3);
        new LogLevel("FATAL", 4);
        new LogLevel("NONE", 5);
    }

    /**
     * Rejects an empty name, a negative priority or a name already in LEVELS; for example,
     * defining INFO again throws IllegalStateException and keeps the existing entry. A null name
     * throws NullPointerException from isEmpty.
     */
    public LogLevel(@NonNull String name, int priority) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("Name cannot be null or empty.");
        }
        if (priority < 0) {
            throw new IllegalArgumentException("Priority must not be less than zero.");
        }
        this.name = name;
        this.priority = priority;
        if (LEVELS.putIfAbsent(name, this) != null) {
            throw new IllegalStateException("Level " + name + " has already benn defined.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || LogLevel.class != obj.getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Equality needs the same class, name and priority. hashCode uses only the name, so equal
        // levels always share a hash.
        return this.name.equals(((LogLevel) obj).name) && this.priority == ((LogLevel) obj).priority;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
