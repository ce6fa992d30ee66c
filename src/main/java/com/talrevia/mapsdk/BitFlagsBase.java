/*
 * Holds an int bit set that callers can add bits to and test bits against.
 */
package com.talrevia.mapsdk;

@Deprecated
public abstract class BitFlagsBase {

    public int flags;

    public final void addFlags(int flags) {
        this.flags = flags | this.flags;
    }

    public final boolean hasFlags(int flags) {
        // True only when every given bit is set, so hasFlags(0) is always true.
        return (this.flags & flags) == flags;
    }
}
