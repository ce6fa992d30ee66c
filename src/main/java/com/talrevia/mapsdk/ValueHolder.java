/*
 * Lock-guarded slot for a DetailedError. setValue calls describe on the error before storing it,
 * and isEmpty reports whether no error is stored yet.
 */
package com.talrevia.mapsdk;

public final class ValueHolder {

    public final Object lock = new Object();
    public DetailedError value = null;

    public final void setValue(DetailedError value) {
        value.describe();
        synchronized (this.lock) {
            this.value = value;
        }
    }

    public final boolean isEmpty() {
        synchronized (this.lock) {
            if (this.value == null) {
                return true;
            }
        }
        return false;
    }
}
