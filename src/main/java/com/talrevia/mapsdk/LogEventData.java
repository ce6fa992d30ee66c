/*
 * Declares an AutoValue value type for one logged event: event code, wall-clock and uptime
 * timestamps, network info, timezone offset, and optional extension bytes, log source, encoded
 * payload and compliance data. AutoValue generates the implementation and the nested Builder;
 * callers set the properties and then call build.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LogEventData {

    @Nullable
    public abstract Integer getEventCode();

    public abstract long getEventTimeMs();

    public abstract long getEventUptimeMs();

    @Nullable
    public abstract NetworkConnectionInfo getNetworkConnectionInfo();

    /**
     * AutoValue compares array properties by their contents in equals and hashCode.
     */
    @Nullable
    public abstract byte[] getSourceExtension();

    @Nullable
    public abstract String getLogSource();

    /**
     * An offset of UTC+9 would be 32400 seconds.
     */
    public abstract long getTimezoneOffsetSeconds();

    @Nullable
    public abstract SignedPayload getEncodedPayload();

    @Nullable
    public abstract ComplianceData getComplianceData();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setEventCode(@Nullable Integer value);

        public abstract Builder setEventTimeMs(long value);

        public abstract Builder setEventUptimeMs(long value);

        public abstract Builder setNetworkConnectionInfo(@Nullable NetworkConnectionInfo value);

        public abstract Builder setSourceExtension(@Nullable byte[] value);

        public abstract Builder setLogSource(@Nullable String value);

        public abstract Builder setTimezoneOffsetSeconds(long value);

        public abstract Builder setEncodedPayload(@Nullable SignedPayload value);

        public abstract Builder setComplianceData(@Nullable ComplianceData value);

        /**
         * Nullable properties may be left unset, but build throws IllegalStateException if
         * eventTimeMs, eventUptimeMs or timezoneOffsetSeconds was never set.
         */
        public abstract LogEventData build();
    }
}
