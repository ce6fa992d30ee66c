/*
 * Runnable whose type picks the work at run time. Type 0 flushes a SettingsCache2 entry's changed
 * key-value map through the owner's settingsFileStore. Type 1 and every other type pass the target
 * to static methods on other classes.
 */
package com.talrevia.mapsdk;

import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class DispatchRunnable25 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable25(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final SettingsCache2.SettingsCacheEntry entry = (SettingsCache2.SettingsCacheEntry) this.target;
                entry.pendingTask.set(null);
                Map<String, String> map = null;
                synchronized (entry) {
                    AtomicMarkableReference<KeyValueMap> cachedRef = entry.cachedRef;
                    // The mark works as a dirty flag: only a marked map is copied out, and the
                    // mark is then cleared with the same KeyValueMap left in place. A run with
                    // nothing marked since the last one therefore writes nothing.
                    if (cachedRef.isMarked()) {
                        KeyValueMap reference = cachedRef.getReference();
                        map = reference.toMap();
                        AtomicMarkableReference<KeyValueMap> cachedRef2 = entry.cachedRef;
                        cachedRef2.set(cachedRef2.getReference(), false);
                    }
                }
                // The write happens after the synchronized block, so the entry's lock is held only
                // while the map is copied.
                if (map != null) {
                    SettingsCache2 outer = entry.owner;
                    outer.settingsFileStore.writeEntries(outer.instanceId, map, entry.largeBuffer);
                }
                return;
            case 1:
                com.ironsource.fv.c((com.ironsource.fv) this.target);
                return;
            default:
                com.ironsource.x5.M((com.ironsource.x5) this.target);
                return;
        }
    }
}
