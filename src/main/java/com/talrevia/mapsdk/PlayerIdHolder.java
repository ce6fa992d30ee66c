/*
 * Wraps an optional PlayerIdValue that holds a LogSessionId. The no-argument constructor leaves it
 * null and then checks the SDK level through Preconditions3; from API 31, a LogSessionId can be
 * wrapped instead. The static block either builds an empty holder below API 31 or, from API 31,
 * reads PlayerIdValue's field so that class is initialized.
 */
package com.talrevia.mapsdk;

import android.media.metrics.LogSessionId;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@Deprecated
public final class PlayerIdHolder {
    @Nullable
    public final PlayerIdValue playerId;

    static {
        if (android.os.Build.VERSION.SDK_INT < 31) {
            new PlayerIdHolder();
        } else {
            // touching the field initializes the nested class
            int sessionValue = PlayerIdValue.defaultSessionValue;
        }
    }

    @RequiresApi(31)
    public static final class PlayerIdValue {
        public static final int defaultSessionValue;

        public final LogSessionId logSessionId;

        public PlayerIdValue(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }

        static {
            defaultSessionValue = 0;
            LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
        }
    }

    @RequiresApi(31)
    public PlayerIdHolder(LogSessionId logSessionId) {
        this(new PlayerIdValue(logSessionId));
    }

    public PlayerIdHolder() {
        this((PlayerIdValue) null);
        Preconditions3.checkState(android.os.Build.VERSION.SDK_INT < 31);
    }

    public PlayerIdHolder(@Nullable PlayerIdValue playerIdValue) {
        this.playerId = playerIdValue;
    }
}
