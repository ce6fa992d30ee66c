/*
 * Groups unrelated adapters: static helpers for unsigned-long arrays, int-to-string joining and
 * Compose groups. Its instance methods also serve as a Function that decodes a track
 * SelectionOverride from a Bundle and as a ListenerSet.Event that fires onRenderedFirstFrame.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.base.Function;

import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlayerCallbackAdapter implements Function, ListenerSet.Event {

    public static Object invokeWithULong(long[] values, int index, Function1 function) {
        // Reads the element at index as an unsigned long, boxes it as a ULong and returns whatever
        // function yields for it.
        return function.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(values, index)));
    }

    public static String concatIntString(int number, String text) {
        // For example, 3 and "px" give "3px".
        return number + text;
    }

    public static void replaceGroup(int group, Function3 composableExpr, SkippableUpdater skippableUpdater, Composer composer, int i) {
        // The composable runs with the group number as its Integer argument before the replaceable
        // group keyed by i is opened.
        composableExpr.invoke(skippableUpdater, composer, Integer.valueOf(group));
        composer.startReplaceableGroup(i);
    }

    @Override
    public final Object apply(Object obj) {
        return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }
}
