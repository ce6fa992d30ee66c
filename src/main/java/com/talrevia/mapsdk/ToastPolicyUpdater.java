/*
 * Replaces the optional policy list on the shared processor held by ToastCoreInitializer, under
 * that processor's lock, and logs each step at level 3. Follow-up work is scheduled only when the
 * processor's e flag is set. The class also holds two named ConditionToken constants and a static
 * initialized flag.
 */
package com.talrevia.mapsdk;

import com.pridalio.android.ttbc;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ToastPolicyUpdater {

    @NotNull
    public static final ConditionToken REMOVED_TASK_MARKER = new ConditionToken("REMOVED_TASK");
    @NotNull
    public static final ConditionToken CLOSED_EMPTY_MARKER = new ConditionToken("CLOSED_EMPTY");
    public static boolean initialized;

    public static void setOptionalPolicies(List policies) {
        ttbc processor = ToastCoreInitializer.InstanceHolder.INSTANCE.processor;
        // With no processor instance, the given policies are dropped without any log entry.
        if (processor != null) {
            synchronized(processor) {
                Logger2.log(3, "ToastCoreProcessor", "Optional policies is set.");
                processor.d = policies;
                // A null list is replaced by an empty one before the lock is released.
                if (policies == null) {
                    processor.d = Collections.emptyList();
                }

                // When e is false the list is only stored; the new policies take part in later
                // work but trigger none now.
                if (processor.e) {
                    com.pridalio.android.c runnable2 = new com.pridalio.android.c(processor, new com.pridalio.android.b(processor));
                    ((ScheduledJobManager.InstanceHolder) null).manager.getExecutor().execute(runnable2);
                } else {
                    Logger2.log(3, "ToastCoreProcessor", "Processor is not yet active.");
                }

            }
        }
    }

}
