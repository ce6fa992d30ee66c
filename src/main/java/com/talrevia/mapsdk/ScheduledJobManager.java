/*
 * Process-wide holder, reached through InstanceHolder, of a lazily created single-thread scheduled
 * executor and a preference store. It also checks whether the stored time falls on a different
 * calendar day from now. Both getters are synchronized, so concurrent first calls still create a
 * single instance of each.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledJobManager {
    @Nullable
    public ScheduledExecutorService executor;
    @Nullable
    public PreferenceStore preferences;

    @NonNull
    public final synchronized ScheduledExecutorService getExecutor() {
        if (this.executor == null) {
            this.executor = Executors.newSingleThreadScheduledExecutor();
        }
        // Follows the lazy creation just above, so the executor is set by this point.
        PreconditionChecks.requireNonNull(this.executor, "Background executor cannot be null.");
        return this.executor;
    }


    @NonNull
    public final synchronized PreferenceStore getPreferences(@NonNull Context context) {
        if (this.preferences == null) {
            // The context is used only on the first call; later calls return the stored instance
            // whatever context they pass.
            this.preferences = new PreferenceStore(context, "com.pridalio.ScheduledJob.Preferences");
        }
        return this.preferences;
    }

    public static long getStartOfDayMillis(long j) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(j);
        // Fields 11 to 14 are Calendar's HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so this
        // returns local midnight of that day in the default time zone.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    public final boolean isNewDay(@NonNull Context context) {
        String strA = getPreferences(context).getString("appDetails", null);
        // A missing value counts as 0, which is the start of the epoch's day and never today, so
        // the result is true. A non-numeric stored string throws NumberFormatException.
        return getStartOfDayMillis(strA == null ? 0L : Long.valueOf(strA).longValue()) != getStartOfDayMillis(System.currentTimeMillis());
    }

    public static final class InstanceHolder {
        public static final ScheduledJobManager instance = new ScheduledJobManager();
    }
}
