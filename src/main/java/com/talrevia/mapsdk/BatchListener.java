/*
 * Implements the ab0 callback. A single item goes straight to jg.a, while a list is handed to
 * ReportedAdHelper.dispatchList along with this listener.
 */
package com.talrevia.mapsdk;

import java.util.List;

public final class BatchListener implements com.naver.ads.internal.video.ab0 {
    @Override
    public final void a(com.naver.ads.internal.video.zc item) {
        com.naver.ads.internal.video.jg.a(item);
    }

    @Override
    public final void a(List list) {
        ReportedAdHelper.dispatchList(this, list);
    }
}
