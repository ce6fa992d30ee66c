/*
 * Writes diagnostic messages to standard error, either with an SLF4J prefix or followed by a stack
 * trace. It also offers a SecurityManager subclass that can report the classes on the current call
 * stack.
 */
package com.talrevia.mapsdk;

public	final class InternalLogger {
    public static	CallerClassResolver callerClassResolver;
    public static boolean resolverInitialized;

    /**
     * Widens the protected getClassContext to public; the static resolver fields are not set
     * anywhere in this class.
     */
    public final static class CallerClassResolver extends SecurityManager
    {
        @Override
        public final Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }

    public static final void print(String message) {
        System.err.println("SLF4J: " + message);
    }

    public static final void printStackTrace(String message, Throwable th) {
        System.err.println(message);
        System.err.println("Reported exception:");
        th.printStackTrace();
    }
}
