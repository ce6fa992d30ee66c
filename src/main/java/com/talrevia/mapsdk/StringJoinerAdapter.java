/*
 * Groups several small callbacks in one class. kind decides only which factory a(Bundle) uses; the
 * interpolator, the listener event and the static concat helper ignore it.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.naver.ads.internal.video.z7;

public final class StringJoinerAdapter implements ListenerSet.Event, Interpolator, z7.a {
    public final int kind;

    public StringJoinerAdapter(int i) {
        this.kind = i;
    }

    /**
     * Example: concatWithChar('/', "a", "b") returns "a/b", and a null string appears as "null".
     */
    public static String concatWithChar(char c, String str, String str2) {
        return str + c + str2;
    }

    @Override
    public z7 a(Bundle bundle) {
        // Kind 3 selects ac0; every other kind, 0 included, falls through to o5.
        switch (this.kind) {
            case 3:
                return com.naver.ads.internal.video.ac0.a(bundle);
            default:
                return com.naver.ads.internal.video.o5.a(bundle);
        }
    }

    @Override
    public float getInterpolation(float f) {
        return Transition.f(f);
    }

    @Override
    public void invoke(Object obj) {
        // Each invocation builds a new exception and passes it to the listener's b method.
        ExoTimeoutException timeout = new ExoTimeoutException(1);
        ((Player.Listener) obj).b(new ExoPlaybackException(2, timeout, 1003));
    }
}
