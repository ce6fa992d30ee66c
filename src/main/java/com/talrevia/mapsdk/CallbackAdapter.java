/*
 * Serves two callback interfaces with one wrapped target. As a ListenerSet event, it passes the
 * target, cast to a SimpleBasePlayer state, to SimpleBasePlayer.b along with each listener. As a
 * Continuation, it passes the target, cast to a BaseCaller, to BaseCaller.a along with the
 * deferred. Each path casts the target, so an instance works only through the interface that
 * matches its target's type.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.naver.ads.deferred.Continuation;
import com.naver.ads.deferred.Deferred;
import com.naver.ads.network.BaseCaller;

/**
 * 감싼 객체를 대상으로 {@link ListenerSet.Event} 호출은 {@link SimpleBasePlayer}에,
 * {@link Continuation} 호출은 {@link BaseCaller}에 넘기는 어댑터.
 */
public final class CallbackAdapter implements Continuation, ListenerSet.Event {
    /**
     * Holds either a SimpleBasePlayer.State or a BaseCaller, and its type decides which interface
     * method may be called.
     */
    public final Object target;

    public CallbackAdapter(Object dispatcher) {
        target = dispatcher;
    }

    @Override
    public void invoke(Object listener) {
        SimpleBasePlayer.b((SimpleBasePlayer.State) target, (Player.Listener) listener);
    }

    @Override
    public Object then(Deferred deferred) {
        return BaseCaller.a((BaseCaller) target, deferred);
    }
}
