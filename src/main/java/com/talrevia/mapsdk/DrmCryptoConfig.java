package com.talrevia.mapsdk;

import com.google.android.exoplayer2.decoder.CryptoConfig;

import java.util.UUID;

@Deprecated
public final class DrmCryptoConfig implements CryptoConfig {
    /**
     * Set once when the class loads, so later changes to DiagnosticsHelper's fields never update
     * it.
     */
    public static final boolean isFireTvDevice;
    public final UUID uuid;
    public final byte[] keyData;
    public final boolean useSecureDecoder;

    static {
        // Amazon devices with model AFTM or AFTB
        boolean fireTv = false;
        if ("Amazon".equals(DiagnosticsHelper.MANUFACTURER) && ("AFTM".equals(DiagnosticsHelper.MODEL) || "AFTB".equals(DiagnosticsHelper.MODEL))) {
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
