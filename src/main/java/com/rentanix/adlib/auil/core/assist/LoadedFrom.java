package com.rentanix.adlib.auil.core.assist;

/** Defines loaded image is decoded from... */
public enum LoadedFrom {
    /** Network */
    NETWORK,
    /** Disc cache */
    DISC_CACHE,
    /** Memory cache */
    MEMORY_CACHE
}
