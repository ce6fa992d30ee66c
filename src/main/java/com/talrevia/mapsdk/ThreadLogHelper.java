package com.talrevia.mapsdk;

public final class ThreadLogHelper {
    public static void logWithThread(Thread thread, String prefix, String message) {
        // Prefix and message are joined with no separator; null parts become "null".
        com.igaworks.ssp.b.c(thread, new StringBuilder(prefix).append(message).toString());
    }
}
