/*
 * Sets the MediaParser parameter that exposes caption formats, using the given list as its value.
 */
package com.talrevia.mapsdk;

import android.media.MediaParser;

import com.google.common.collect.ImmutableList;

public final class MediaParserCaptionConfigurator {
    public static void setCaptionFormats(MediaParser mediaParser, ImmutableList list) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", list);
    }
}
