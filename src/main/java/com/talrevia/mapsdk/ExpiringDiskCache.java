package com.talrevia.mapsdk;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * A file-based cache with a maximum age of entries.
 *
 * <p>Files older than the maximum age are deleted when they are looked up. The age of each file
 * is tracked in a map of file->timestamp.
 */
public final class ExpiringDiskCache extends FileCache {

    public final Map<File, Long> fileTimestamps = CollectionUtils.newMap();
    public final long maxAgeMillis;

    public ExpiringDiskCache(File cacheDir, FileOpener fileOpener) {
        super(cacheDir, null, fileOpener);
        // 14 × 24 × 3600 × 1000 = 1,209,600,000 ms, computed as long through the 1000L.
        this.maxAgeMillis = 14 * 24 * 3600 * 1000L; // 14 days
    }

    @Override
    public File getFile(String key) {
      File f = getFileForKey(key);
      if (f.exists()) {
        Long timestamp = fileTimestamps.get(f);
        boolean tracked;
        if (timestamp == null) {
          // An untracked file ages from its disk time, so files from earlier runs still expire.
          timestamp = f.lastModified();
          tracked = false;
        } else {
          tracked = true;
        }

        // An expired file is deleted and the same File returned, so callers must check exists().
        if (System.currentTimeMillis() - timestamp > maxAgeMillis) {
          // Expired
          f.delete();
          fileTimestamps.remove(f);
          return f;
        }
        if (!tracked) {
          // Remembers the first-seen time so later lookups skip the disk read.
          fileTimestamps.put(f, timestamp);
        }
      }
      return f;
    }

    @Override
    public boolean put(String key, InputStream inputStream, CacheEntryMetadata metadata) throws IOException {
        boolean result = super.put(key, inputStream, metadata);
        File f = getFileForKey(key);
        long ts = System.currentTimeMillis();
        // Stamped even when super.put returns false, keeping disk time and map equal after a
        // restart.
        f.setLastModified(ts);
        fileTimestamps.put(f, ts);
        return result;
    }
}
