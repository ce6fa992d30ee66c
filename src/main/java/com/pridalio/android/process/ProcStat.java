/*
 * Splits a file's content on runs of whitespace and parses three of the resulting tokens as longs
 * when asked.
 */
package com.pridalio.android.process;

import androidx.annotation.NonNull;

import java.io.IOException;

class ProcStat extends ProcFile {
    private final String[] mFields;

    public ProcStat(@NonNull String path) throws IOException {
        super(path);
        // The getters use zero-based indices into these tokens; content with too few tokens makes
        // them throw ArrayIndexOutOfBoundsException.
        mFields = getContent().split("\\s+");
    }

    public final long getUserTime() throws NumberFormatException {
        return Long.parseLong(mFields[13]);
    }

    public final long getSystemTime() throws NumberFormatException {
        return Long.parseLong(mFields[14]);
    }

    public final long getStartTime() throws NumberFormatException {
        return Long.parseLong(mFields[21]);
    }
}
