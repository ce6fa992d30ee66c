package com.pridalio.android.logger.converter;

import androidx.annotation.NonNull;

import com.pridalio.android.logger.LogData;

import java.util.HashMap;

/**
 * Implementations receive a non-null LogData and return its contents as a raw HashMap.
 */
public interface LogDataConverter {

    /**
     * converts to map from log data
     *
     * @param logData log data
     * @return {@link HashMap} representation of log data
     */
    HashMap toMap(@NonNull final LogData logData);
}
