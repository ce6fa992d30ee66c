/*
 * Supplies decoder candidates for a media type by delegating straight to MediaCodecUtil, passing
 * the secure and tunneling requirements through unchanged.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

/**
 * MediaCodecSelector's default: the decoders MediaCodecUtil lists for the type.
 */
public final class DefaultCodecSelector implements MediaCodecSelector {
    /**
     * A DecoderQueryException from the lookup propagates to the caller instead of becoming an
     * empty list.
     */
    @Override
    public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
            throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }
}
