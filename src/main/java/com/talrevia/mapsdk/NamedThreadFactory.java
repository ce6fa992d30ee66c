package com.talrevia.mapsdk;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 명명된 스레드를 생성하는 {@link ThreadFactory} 구현체
 */
public final class NamedThreadFactory implements ThreadFactory {

    /**
     * Shared by every factory so each one gets its own prefix, e.g. "map" gives "map1-thread-" for
     * the first factory and "map2-thread-" for the next.
     */
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final int priority;
    public final ThreadGroup group;
    public final String namePrefix;

    /**
     * @param priority   Thread Priority
     * @param namePrefix the Thread name prefix.
     */
    public NamedThreadFactory(int priority, String namePrefix) {
        this.priority = priority;
        // Threads join the group of the thread that built the factory, not the group of the caller
        // of newThread.
        group = Thread.currentThread().getThreadGroup();
        namePrefix = StringBuilderFactory.newStringBuilder(namePrefix)
                .append(POOL_NUMBER.getAndIncrement())
                .append("-thread-")
                .toString();
        this.namePrefix = namePrefix;
    }

    /**
     * 명명된 스레드를 생성한다.
     *
     * @param runnable Runnable
     * @return 스레드 인스턴스
     */
    @Override
    public final Thread newThread(Runnable runnable) {
        // Numbering starts at 1 for each factory: "map1-thread-1", then "map1-thread-2".
        String threadName = namePrefix + threadNumber.getAndIncrement();

        Thread thread = new Thread(group, runnable, threadName, /*stack size*/0);
        // A new thread inherits daemon status from the thread creating it, so the flag is cleared
        // here.
        if (thread.isDaemon()) thread.setDaemon(false);
        thread.setPriority(priority);
        return thread;
    }
}
