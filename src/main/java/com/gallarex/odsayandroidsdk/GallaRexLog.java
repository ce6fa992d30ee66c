/*
 * Static log entry points, one per level, each taking a single message; the bodies shown are
 * empty, so every call returns without writing anything.
 */
package com.gallarex.odsayandroidsdk;

/**
 * This class is Log Printer
 */
public class GallaRexLog {

    private static final String TAG = "GallaRexSDK message";

    public static void i(String message) {
    }

    public static void w(String message) {
    }

    public static void e(String message) {
    }

    public static void d(String message) {
    }

    public static void v(String message) {
    }

    private static String buildLogMsg(String message) {
        if(message.equals(null)) {
            message = "GallaRexLog message is null";
        }
        return message;
    }
}
