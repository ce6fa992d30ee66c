package com.pridalio.android.logger.storage;

import androidx.annotation.NonNull;

import com.talrevia.mapsdk.h37;
import com.talrevia.mapsdk.x27;
import com.pridalio.android.logger.LogData;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A File that reads and writes a sequence of serialized LogData objects, and keeps them in memory
 * after the first read or truncating write.
 */
class LogFile extends File {
    private static final long serialVersionUID = -7494523098902618793L;

    private List<LogData> mCachedLogs = null;

    public LogFile(String pathname) {
        super(pathname);
    }

    @NonNull
    public final List<LogData> readLogs() throws IOException, ClassNotFoundException {
        // Once cached, later calls return the same list and do not read the file again.
        if (mCachedLogs != null) {
            return mCachedLogs;
        }

        ArrayList<LogData> logs = new ArrayList<>();

        FileInputStream fis = null;
        BufferedInputStream bis = null;
        ObjectInputStream ois = null;
        try {
            fis = new FileInputStream(this);
            bis = new BufferedInputStream(fis);
            ois = new ObjectInputStream(bis);

            try {
                // Entries are read until the stream ends. Any other read failure is thrown, and
                // the cache stays unset.
                while (true) {
                    LogData log = (LogData) ois.readObject();

                    logs.add(log);
                }
            } catch (EOFException ignore) {
                // The end of the stream follows the last stored entry.
            }
        } finally {
            // Streams are closed outermost first. Close failures are only printed, so they never
            // replace an exception from the read.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        mCachedLogs = logs;

        return logs;
    }

    public final void writeLogs(@NonNull h37 log, boolean append) throws IOException {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        ObjectOutputStream oos = null;
        try {
            // When append is false or the file is missing, the file is truncated and a fresh
            // ObjectOutputStream is started.
            if (exists() && append) {
                // Appending to an existing file uses x27 instead of a plain object stream.
                fos = new FileOutputStream(this, true);
                bos = new BufferedOutputStream(fos);
                oos = new x27(bos);
            } else {
                fos = new FileOutputStream(this, false);
                bos = new BufferedOutputStream(fos);
                oos = new ObjectOutputStream(bos);
            }

            for (LogData data : log) {
                oos.writeObject(data);
            }
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // A truncating write starts a fresh cache. An append extends the cache only when one is
        // already held, so a later read still loads the older stored entries.
        if (!append) {
            mCachedLogs = new ArrayList<LogData>();
        }
        if (mCachedLogs != null) {
            mCachedLogs.addAll(log);
        }
    }

}
