/*
 * Implements hw by passing the MIME type and the secure and tunneling flags straight to iw.b and
 * returning its list unchanged.
 */
package com.talrevia.mapsdk;

import java.util.List;

public final class DecoderInfoProvider implements com.naver.ads.internal.video.hw {

    @Override
    public final List a(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws com.naver.ads.internal.video.iw.c {
        return com.naver.ads.internal.video.iw.b(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }
}
