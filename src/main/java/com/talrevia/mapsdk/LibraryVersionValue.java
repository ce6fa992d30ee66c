/*
 * Immutable name and version pair that equals any il2 reporting the same values through a() and
 * b().
 */
package com.talrevia.mapsdk;

import javax.annotation.Nonnull;

public final class LibraryVersionValue extends il2 {
    public final String libraryName;
    public final String version;

    public LibraryVersionValue(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is null-checked here, and the exception carries the message "Null version".
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    @Nonnull
    public final String a() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public final String b() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any il2 is accepted, not just this class, so instances of other il2 subclasses compare
        // equal by value.
        if (obj instanceof il2) {
            il2 other = (il2) obj;
            if (this.libraryName.equals(other.a()) && this.version.equals(other.b())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than XOR, so this computes ((nameHash ^ 1000003) * 1000003)
        // ^ versionHash, with int overflow wrapping.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return StringBuilderUtils.a(sb, this.version, "}");
    }
}
