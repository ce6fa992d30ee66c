/*
 * Abstract base whose subclasses return a Throwable from getThrowable.
 */
package com.talrevia.mapsdk;

public abstract class ThrowableHolder {

    public abstract Throwable getThrowable();
}
