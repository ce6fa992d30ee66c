/* Stand-in for the Log & Crash SDK's log entry (com.pridalio.android.logger), which no registry serves:
 * the fields of one log by name, as ErrorReporter fills them. */
package com.pridalio.android.logger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LogData implements Serializable {
    private final HashMap<String, Object> fields = new HashMap<>();

    /** Sets one field: the value first, then its name. */
    public void b(Object value, String key) {
        fields.put(key, value);
    }

    /** Adds the extra fields of a log; none when null. */
    public void putAll(Map<String, Object> extra) {
        if (extra != null) fields.putAll(extra);
    }

    public HashMap<String, Object> toMap() {
        return new HashMap<>(fields);
    }
}
