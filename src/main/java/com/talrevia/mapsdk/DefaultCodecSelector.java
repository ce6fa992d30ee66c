package com.talrevia.mapsdk;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

/**
 * Declares no members of its own beyond implementing MediaCodecSelector.
 */
public final class DefaultCodecSelector implements MediaCodecSelector {
}
