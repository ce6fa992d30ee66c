package com.talrevia.mapsdk;

import com.google.android.exoplayer2.decoder.CryptoConfig;
import com.google.android.exoplayer2.util.Util;

import java.util.UUID;

@Deprecated
public final class DrmCryptoConfig implements CryptoConfig {
    /**
     * Set once when the class loads, so later changes to Util's fields never update
     * it.
     */
    public static final boolean isFireTvDevice;
    public final UUID uuid;
    public final byte[] keyData;
    public final boolean useSecureDecoder;

    static {
        // Amazon devices with model AFTM or AFTB
        boolean fireTv = false;
        if ("Amazon".equals(Util.MANUFACTURER) && ("AFTM".equals(Util.MODEL) || "AFTB".equals(Util.MODEL))) {
            fireTv = true;
        }
        isFireTvDevice = fireTv;
    }

    public DrmCryptoConfig(UUID uuid, byte[] keyData, boolean useSecureDecoder) {
        this.uuid = uuid;
        // The array is kept by reference, so later changes the caller makes to it show through
        // here.
        this.keyData = keyData;
        this.useSecureDecoder = useSecureDecoder;
    }
}
