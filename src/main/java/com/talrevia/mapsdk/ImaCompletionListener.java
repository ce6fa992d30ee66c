/*
 * When the wrapped MediaPlayer finishes playback, resets the ad player's state field to 0, logs
 * the event, and tells every registered IMA callback that the current ad ended.
 */
package com.talrevia.mapsdk;

import android.media.MediaPlayer;
import android.util.Log;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;

public final class ImaCompletionListener implements MediaPlayer.OnCompletionListener {

    public final ImaAdPlayer player;

    public ImaCompletionListener(ImaAdPlayer imaAdPlayer) {
        this.player = imaAdPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ImaAdPlayer imaAdPlayer = this.player;
        // State is reset before any callback runs, so a callback that reads it already sees 0.
        imaAdPlayer.state = 0;
        Log.i("IMABasicSample", "notifyImaSdkAboutAdEnded");
        ArrayList arrayList = imaAdPlayer.callbacks;
        // The size is captured once before the loop, so a callback added while others are being
        // notified is not told of this ending.
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((VideoAdPlayer.VideoAdPlayerCallback) obj).onEnded(imaAdPlayer.adMediaInfo);
        }
    }
}
