package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Value object holding a non-null encoding name; equality and hashing use that name alone.
 */
public final class Encoding {
    public final String name;

    public Encoding(@NonNull String name) {
        // Rejecting null here means equals, hashCode and toString can dereference name without
        // checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public @Override
    final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) o).name);
    }

    public @Override
    final int hashCode() {
        // Equal names give equal hashes, because the only input is the name's hash, XORed with a
        // fixed constant.
        return this.name.hashCode() ^ 1000003;
    }

    @NonNull
    public @Override
    final String toString() {
        // For the name utf-8 this builds Encoding{name="utf-8"}.
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        sb.append(this.name);
        sb.append("\"}");
        return sb.toString();
    }
}
