// Builds src/main/assets/smarterBus.sqlite (the bus database the app copies on first run, see
// data/Data.java) from its text source src/main/assets-src/smarterBus.sql. Run it from the
// project root after editing the .sql, and commit both files:
//   java -cp ~/.m2/repository/org/xerial/sqlite-jdbc/3.51.3.0/sqlite-jdbc-3.51.3.0.jar tools/MakeBusDb.java
// Optional arguments: <source.sql> <output.sqlite>.
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

public class MakeBusDb {
    public static void main(String[] args) throws Exception {
        Path src = Path.of(args.length > 0 ? args[0] : "src/main/assets-src/smarterBus.sql");
        Path out = Path.of(args.length > 1 ? args[1] : "src/main/assets/smarterBus.sqlite");
        Path tmp = out.resolveSibling(out.getFileName() + ".tmp");
        Files.createDirectories(out.toAbsolutePath().getParent());
        Files.deleteIfExists(tmp);
        String sql = Files.readString(src, StandardCharsets.UTF_8);
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + tmp.toAbsolutePath());
             Statement st = c.createStatement()) {
            // Runs the whole script (several statements) in one transaction, then compacts the file.
            st.executeUpdate("BEGIN;\n" + sql + "\nCOMMIT;");
            st.executeUpdate("VACUUM");
        }
        Files.move(tmp, out, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        System.out.println("MakeBusDb: " + out + " (" + Files.size(out) + " bytes)");
    }
}
