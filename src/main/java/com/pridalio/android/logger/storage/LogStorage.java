/*
 * Contract LogFileStorage fulfils: write stores logs, readNext returns the next stored ones,
 * delete drops them.
 */
package com.pridalio.android.logger.storage;

import androidx.annotation.NonNull;

import com.talrevia.mapsdk.h37;

import java.io.IOException;

public interface LogStorage {
    h37 readNext() throws Exception;

    boolean delete( @NonNull h37 log);

    void write( @NonNull h37 log) throws IOException;
}
