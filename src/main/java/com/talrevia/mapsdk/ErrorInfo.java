package com.talrevia.mapsdk;

/**
 * Immutable pair of an integer error code and its message, both set once in the constructor.
 */
public final class ErrorInfo {
    public final int code;

    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
