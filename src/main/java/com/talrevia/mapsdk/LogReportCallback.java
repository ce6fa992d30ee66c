/*
 * Serves two roles. a forwards all seven arguments unchanged to vw.a and returns its result,
 * letting IOException propagate. onFailure passes a fixed message and the exception to p.b.
 */
package com.talrevia.mapsdk;

public final class LogReportCallback implements com.naver.ads.deferred.FailureCallback, com.naver.ads.internal.video.op {
    @Override // com.naver.ads.internal.video.op
    public com.naver.ads.internal.video.rp a(android.net.Uri uri, com.naver.ads.internal.video.pl format, java.util.List formats, com.naver.ads.internal.video.ob0 adjuster, java.util.Map headers, com.naver.ads.internal.video.tj input, com.naver.ads.internal.video.h20 playerId) throws java.io.IOException {
        return com.naver.ads.internal.video.vw.a(uri, format, formats, adjuster, headers, input, playerId);
    }

    @Override // com.naver.ads.deferred.FailureCallback
    public void onFailure(java.lang.Exception e) {
        com.naver.ads.internal.p.b("Failed to report the normal log.", e);
    }
}
