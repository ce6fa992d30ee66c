package com.talrevia.mapsdk;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Serves two callback roles over one target object. As a ListenerSet event, invoke passes the
 * target, cast to SimpleBasePlayer.State, together with each listener to SimpleBasePlayer.D. As a
 * task Continuation, then runs the target as a Runnable and returns a completed task with a null
 * result.
 */
public final class PlayerEventDispatcher implements Continuation, ListenerSet.Event {
    // Fields
    public final Object target;

    public PlayerEventDispatcher(Object target) {
        this.target = target;
    }

    // Functional interface methods
    @Override
    public final void invoke(Object obj) {
        SimpleBasePlayer.D((SimpleBasePlayer.State) target, (Player.Listener) obj);
    }

    @Override
    public final Object then(Task task) {
        ((Runnable) target).run();
        // The antecedent task's outcome is not inspected, so the runnable executes whether that
        // task succeeded or failed.
        return Tasks.forResult(null);
    }
}
