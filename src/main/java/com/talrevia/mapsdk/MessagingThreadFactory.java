/*
 * Creates each thread by handing the runnable to the messaging service's static e method and
 * returning its result.
 */
package com.talrevia.mapsdk;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class MessagingThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return MessagingServiceImpl.e(runnable);
    }
}
