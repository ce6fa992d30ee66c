/*
 * Runs one of two actions picked by taskType. Type 0 treats target as a TaskHost and hands a new
 * HostTask for it to that host's executor. Any other type passes target, cast to String, to a
 * static method elsewhere.
 */
package com.talrevia.mapsdk;

public final class ActionTask implements Runnable {
    public final int taskType;
    public final Object target;

    public ActionTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must have the type its taskType casts to, or run throws ClassCastException.
        switch (this.taskType) {
            case 0: {
                TaskHost host = (TaskHost) this.target;
                HostTask task = new HostTask(host);
                host.executor.execute(task);
                return;
            }
            default: {
                com.inmobi.media.r1.b((String) this.target);
                return;
            }
        }
    }
}
