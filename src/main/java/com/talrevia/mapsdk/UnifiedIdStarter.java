/*
 * Runnable that calls the static InMobiUnifiedIdService.a each time it runs.
 */
package com.talrevia.mapsdk;

import com.inmobi.unifiedId.InMobiUnifiedIdService;

public final class UnifiedIdStarter implements Runnable {
    @Override
    public final void run() {
        InMobiUnifiedIdService.a();
    }
}
