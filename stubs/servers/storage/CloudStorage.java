// Stand-in: the object storage (api-storage.cloud.pridalio.com) that the database update (DataDownloadDialog)
// downloads the bus database zip from. The zip is built when the servers start, from
// src/main/assets-src/smarterBus.sql plus stubs/servers/data/storage/db-additions.sql (as tools/MakeBusDb.java does).
package servers.storage;

import com.google.gson.JsonElement;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import servers.DataFiles;
import servers.Replacement;
import servers.Reply;
import servers.Request;

/**
 * Serves one database zip, built once at construction, under any object name that
 * update-popups.json lists as a dbUrl, unlike a real object store, which keeps and returns a
 * separate object under each name.
 */
public class CloudStorage implements Replacement {
    private final byte[] zip;
    private final Exception failure;

    public CloudStorage() {
        byte[] built = null;
        Exception failed = null;
        try {
            built = buildZip();
        } catch (Exception e) {
            failed = e;
        }
        zip = built;
        failure = failed;
    }

    @Override
    public String[] roots() {
        return new String[] {"https://api-storage.cloud.pridalio.com/v1/"};
    }

    /** GET /v1/AUTH_{project}/android_db/{dbUrl}: the database zip, for a file name that an update popup names. */
    @Override
    public Reply answer(Request request) throws Exception {
        String[] s = request.segments();
        if (!request.method.equals("GET") || s.length != 3 || !s[0].startsWith("AUTH_") || !s[1].equals("android_db")) return null;
        boolean named = false;
        for (JsonElement popup : DataFiles.json("busapp/update-popups.json").getAsJsonArray()) {
            JsonElement dbUrl = popup.getAsJsonObject().get("dbUrl");
            if (dbUrl != null && !dbUrl.isJsonNull() && dbUrl.getAsString().equals(s[2])) named = true;
        }
        if (!named) return Reply.status(404, "no object " + s[2]);
        if (failure != null) throw failure;
        return Reply.bytes("application/zip", zip);
    }

    private static byte[] buildZip() throws Exception {
        Path base = Path.of(System.getProperty("basedir", "."));
        String sql = Files.readString(base.resolve("src/main/assets-src/smarterBus.sql"), StandardCharsets.UTF_8)
                + "\n" + DataFiles.text("storage/db-additions.sql");
        Path db = Files.createTempFile("smarterBus", ".sqlite");
        try {
            Files.delete(db);
            try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db.toAbsolutePath());
                 Statement st = c.createStatement()) {
                st.executeUpdate("BEGIN;\n" + sql + "\nCOMMIT;");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("smarterBus.sqlite"));
                zip.write(Files.readAllBytes(db));
                zip.closeEntry();
            }
            return out.toByteArray();
        } finally {
            Files.deleteIfExists(db);
        }
    }
}
