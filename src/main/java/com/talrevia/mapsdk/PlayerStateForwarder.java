/*
 * Adapter with one untyped target. As a media3 ListenerSet event, it passes the target as a
 * SimpleBasePlayer.State, together with the listener, to SimpleBasePlayer.k0. As a task
 * continuation, it ignores the incoming task and returns the call() result of the target as a
 * CrashReportTask. Using a target that does not match the role throws ClassCastException.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class PlayerStateForwarder implements Continuation, ListenerSet.Event {
    public final Object target;

    public PlayerStateForwarder(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object obj) {
        SimpleBasePlayer.k0((SimpleBasePlayer.State) this.target, (Player.Listener) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        return (Task) ((CrashReportTask) this.target).call();
    }
}
