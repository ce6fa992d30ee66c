/*
 * Holds a fixed integer code as a task result; withError ignores the error it is given and returns
 * this same object, so the code never changes.
 */
package com.talrevia.mapsdk;

public final class ErrorCodeResult extends TaskResult {
    public final int code;

    public ErrorCodeResult(int code) {
        this.code = code;
    }

    @Override
    public final ErrorCodeResult withError(DetailedError error) {
        return this;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
