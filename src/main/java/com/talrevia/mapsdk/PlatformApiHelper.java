/*
 * Static wrappers around two platform calls: one maps the titleMarginStart property to an
 * inspector id, the other toggles offloaded playback on an AudioTrack builder.
 */
package com.talrevia.mapsdk;

import android.media.AudioTrack;
import android.view.inspector.PropertyMapper;

public final class PlatformApiHelper {
    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int id) {
        // Returns the id that the mapper assigns to the int property.
        return propertyMapper.mapInt("titleMarginStart", id);
    }

    public static void setOffloadedPlaybackEnabled(AudioTrack.Builder builder, boolean isOffload) {
        builder.setOffloadedPlayback(isOffload);
    }
}
