/*
 * Immutable pair of strings with value equality. Two pairs are equal when both components are
 * equal, and the hash is the first component's hash times 31 plus the second's.
 */
package com.talrevia.mapsdk;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof StringPair)) {
            return false;
        }

        StringPair that = (StringPair) o;
        // Neither component is null-checked, so a null first or second makes equals and hashCode
        // throw NullPointerException.
        return this.first.equals(that.first) && this.second.equals(that.second);
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode() * 31 + this.second.hashCode();
    }
}
