/* Stand-in for the Log & Crash SDK's log entry (com.pridalio.android.logger), which no registry serves:
 * the fields of one log by name, as App.writeCrashLog fills them. */
package com.pridalio.android.logger;

import java.io.Serializable;
import java.util.HashMap;

public class LogData implements Serializable {
    private final HashMap<String, Object> fields = new HashMap<>();

    /** Sets one field: the value first, then its name. */
    public void b(Object value, String key) {
        fields.put(key, value);
    }

    public HashMap<String, Object> toMap() {
        return new HashMap<>(fields);
    }
}
