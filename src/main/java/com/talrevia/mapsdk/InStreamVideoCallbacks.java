/*
 * Four static hooks for the start, pause, resume and stop events of an in-stream video player
 * controller. Each body is empty, so calling them has no effect.
 */
package com.talrevia.mapsdk;

import com.naver.gfpsdk.mediation.InStreamVideoPlayerController;

public final class InStreamVideoCallbacks {

    public static void onStartEvent(InStreamVideoPlayerController player) {

    }

    public static void onPauseEvent(InStreamVideoPlayerController player) {

    }

    public static void onResumeEvent(InStreamVideoPlayerController player) {

    }

    public static void onStopEvent(InStreamVideoPlayerController player) {

    }
}
