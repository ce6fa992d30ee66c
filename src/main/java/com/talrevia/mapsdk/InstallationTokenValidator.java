package com.talrevia.mapsdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Validates installation entries against a WallClock; the clock is stored, but needsRefresh reads
 * System.currentTimeMillis directly.
 */
public final class InstallationTokenValidator {
    public static final long oneHourSeconds;
    public static InstallationTokenValidator instance;
    public static final Pattern installationIdPattern;
    public final WallClock timeSource;

    static {
        // 3600 seconds, the safety margin used by needsRefresh.
        oneHourSeconds = TimeUnit.HOURS.toSeconds(1);
        // Whole input must be "A" followed by exactly 38 word characters or hyphens, 39 characters
        // in all.
        installationIdPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    }

    public InstallationTokenValidator(WallClock clock) {
        this.timeSource = clock;
    }

    /**
     * True when entry.d is null or empty, or when f + g seconds falls before now plus one hour.
     * Example: f=1000, g=3600, now=4000 gives 4600 < 7600, so true.
     */
    public final boolean needsRefresh(@NonNull com.google.firebase.installations.local.a entry) {
        if (TextUtils.isEmpty(entry.d)) return true;
        long lifetime = entry.g;
        // Expired when the token ends within the next hour
        return (entry.f + lifetime) < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + oneHourSeconds;
    }
}
