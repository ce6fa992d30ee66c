/*
 * Adapts one target object to two callbacks. Touch coordinates from the ad view are hit-tested on
 * a TouchHitTester and turned into an action. Content progress is read from an
 * InterstitialVideoPlayer's video view. Each callback casts target to its own type, so an adapter
 * serves only the callback that matches the object it was built with.
 */
package com.talrevia.mapsdk;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;

public final class AdViewEventAdapter implements com.five_corp.ad.internal.view.f, ContentProgressProvider {

  public final Object target;

  public AdViewEventAdapter(Object target) {
    this.target = target;
  }

  public void a(float x, float y) {
    TouchHitTester touchHitTester = (TouchHitTester) this.target;
    HitResult hitResult = touchHitTester.hitTest(x, y);
    if (hitResult == null) {
      return;
    }
    // The hit type maps to an action: 1 notifies click listeners, 2 pauses, 3 resumes, 4 toggles
    // sound, 5 replays, 6 opens the default link, 7 opens the hit's URL if there is one, and 8
    // closes; any other value does nothing.
    switch (OrientationMapper.indexOf(hitResult.type)) {
      case 1: {
        // Listeners are iterated over a snapshot, so changes made during dispatch don't affect
        // this pass.
        ArrayList listeners = touchHitTester.hub.clickListeners.snapshot();
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
          ((com.five_corp.ad.a) (com.five_corp.ad.internal.hub.ad_instance.g) listeners.get(i)).h.g();
        }
        break;
      }
      case 2:
        touchHitTester.controller.pause();
        return;
      case 3:
        touchHitTester.controller.resume();
        return;
      case 4: {
        ArrayList listeners = touchHitTester.hub.soundListeners.snapshot();
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
          SoundStateManager manager =
              ((com.five_corp.ad.a) (com.five_corp.ad.internal.hub.ad_instance.h) listeners.get(i)).n_2;
          boolean enabled = manager.getSoundSetting().isEnabled();
          SoundState newState;
          ArrayList observers;
          // The new state is set and the observers copied under the manager lock; callbacks are
          // then posted to each ad's handler outside it. A disabled sound setting gives mode 2 and
          // an enabled one gives 3, and origin, level and detail are kept.
          synchronized (manager.lock) {
            SoundState previous = manager.state;
            int mode = !enabled ? 2 : 3;
            newState = manager.state = new SoundState(mode, previous.origin, previous.level, previous.detail);
            observers = new ArrayList<>();
            manager.observers.copyTo(observers);
          }
          int observerCount = observers.size();
          for (int j = 0; j < observerCount; j++) {
            com.five_corp.ad.a ad =
                (com.five_corp.ad.a) (com.five_corp.ad.internal.soundstate.b) observers.get(j);
            ad.d.post(new AdCallbackRunnable(0, ad, newState));
          }
        }
        break;
      }
      case 5:
        touchHitTester.controller.replay();
        return;
      case 6:
        touchHitTester.hub.openDefaultLink();
        return;
      case 7: {
        String url = hitResult.url;
        if (url != null) {
          touchHitTester.hub.openUrl(url);
          return;
        }
        break;
      }
      case 8:
        touchHitTester.controller.close();
        return;
      default:
        break;
    }
  }

  @Override
  public VideoProgressUpdate getContentProgress() {
    InterstitialVideoPlayer player = (InterstitialVideoPlayer) this.target;
    if (player.videoView.getDuration() <= 0) {
      return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
    }
    return new VideoProgressUpdate(player.videoView.getCurrentPosition(), player.videoView.getDuration());
  }
}
