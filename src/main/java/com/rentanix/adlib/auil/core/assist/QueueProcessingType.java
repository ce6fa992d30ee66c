package com.rentanix.adlib.auil.core.assist;

/**
 * Defines the order in which queued image loading tasks are processed.
 */
public enum QueueProcessingType {
    /**
     * All tasks are executing in FIFO order.
     */
    FIFO,
    /**
     * Last Image Task would be first executed (LIFO).
     */
    LIFO
}
