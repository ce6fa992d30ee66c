// Stand-in: the data sets of the replacement servers, kept in stubs/servers/data (see Servers.java).
package servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Reads data files below stubs/servers/data (system property servers.data overrides the folder;
 * Surefire's basedir property anchors the default). */
public final class DataFiles {
    private DataFiles() {}

    /**
     * The data file; a file of that name below target/servers-data (written by a test for its own case,
     * cleared when the servers start) stands in for the kept one.
     */
    public static Path path(String relative) {
        Path overlay = overlay().resolve(relative);
        if (Files.exists(overlay)) return overlay;
        return Path.of(System.getProperty("servers.data", System.getProperty("basedir", ".") + "/stubs/servers/data")).resolve(relative);
    }

    /** Folder where tests put data files that replace the kept ones for a while. */
    public static Path overlay() {
        return Path.of(System.getProperty("basedir", "."), "target", "servers-data");
    }

    public static byte[] bytes(String relative) {
        try {
            return Files.readAllBytes(path(relative));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String text(String relative) {
        return new String(bytes(relative), StandardCharsets.UTF_8);
    }

    /** A JSON data file, read afresh on each call (tests may change a file between requests). */
    public static JsonElement json(String relative) {
        return JsonParser.parseString(text(relative));
    }

    /** Distance in metres between two WGS84 points. */
    public static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
