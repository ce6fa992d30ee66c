/*
 * Receive-content behavior that passes each incoming ContentInfoCompat to ViewCompat.a and returns
 * that result as the content left unhandled.
 */
package com.talrevia.mapsdk;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiveBehavior implements OnReceiveContentViewBehavior {
  @Override
  public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
    return ViewCompat.a(contentInfoCompat);
  }
}
