/*
 * When the native token generator reports that it is ready, passes the token unchanged to
 * InMemoryTokenStorage.a.
 */
package com.talrevia.mapsdk;

import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

public final class TokenReadyListener implements INativeTokenGeneratorListener {
    @Override
    public final void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }
}
