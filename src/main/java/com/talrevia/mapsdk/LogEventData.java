package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.auto.value.AutoValue;

/**
 * AutoValue generates the concrete class. The nullable getters may return null, while the three
 * long values are primitives and always present.
 */
@AutoValue
public abstract class LogEventData {

    @Nullable
    public abstract Integer getEventCode();

    public abstract long getEventTimeMs();

    public abstract long getEventUptimeMs();

    @Nullable
    public abstract NetworkConnectionInfo getNetworkConnectionInfo();

    @Nullable
    public abstract byte[] getSourceExtension();

    @Nullable
    public abstract String getLogSource();

    public abstract long getTimezoneOffsetSeconds();

    @Nullable
    public abstract SignedPayload getEncodedPayload();

    @Nullable
    public abstract ComplianceData getComplianceData();

    @AutoValue.Builder
    public abstract static class Builder {

    }
}
