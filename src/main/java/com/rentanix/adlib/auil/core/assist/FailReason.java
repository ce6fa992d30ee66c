package com.rentanix.adlib.auil.core.assist;

/**
 * Reason for image loading failure
 */
public final class FailReason {

    public static enum FailType {
        IO_ERROR, DECODING_ERROR, NETWORK_DENIED, OUT_OF_MEMORY, UNKNOWN
    }

    /** {@link FailType Failure type} */
    public final FailType type;

    /**
     * The type is stored as given; a null argument is not rejected.
     */
    public FailReason(FailType type) {
        this.type = type;
    }

}
