package com.talrevia.mapsdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Validates installation entries against a Clock; the clock is stored, but needsRefresh reads
 * System.currentTimeMillis directly.
 */
public final class InstallationTokenValidator {
    public static final long oneHourSeconds;
    public static InstallationTokenValidator instance;
    public static final Pattern installationIdPattern;
    public final com.google.firebase.installations.time.Clock timeSource;

    static {
        // 3600 seconds, the safety margin used by needsRefresh.
        oneHourSeconds = TimeUnit.HOURS.toSeconds(1);
        // Whole input must be "A" followed by exactly 38 word characters or hyphens, 39 characters
        // in all.
        installationIdPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    }

    public InstallationTokenValidator(com.google.firebase.installations.time.Clock clock) {
        this.timeSource = clock;
    }

    /**
     * True when the auth token is null or empty, or when creation time + lifetime in seconds falls
     * before now plus one hour. Example: creation 1000, lifetime 3600, now=4000 gives
     * 4600 < 7600, so true.
     */
    public final boolean needsRefresh(@NonNull com.google.firebase.installations.local.PersistedInstallationEntry entry) {
        if (TextUtils.isEmpty(entry.getAuthToken())) return true;
        long lifetime = entry.getExpiresInSecs();
        // Expired when the token ends within the next hour
        return (entry.getTokenCreationEpochInSecs() + lifetime) < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + oneHourSeconds;
    }
}
