/*
 * Opens the read-only bus timetable SQLite database and hands it, with a local database, to the
 * bus, favorite and work data helpers. Both database handles are static, so the first constructor
 * call sets them up under a class-wide lock and every later instance reuses them. Setup first
 * refreshes the file from the bundled asset when the stored name or version is out of date, then
 * opens it read-only, retrying with the file named in preferences. copyNewDatabase later swaps in
 * a downloaded copy and reopens it through openDatabase, which pushes the new handle into the bus
 * data.
 */
package galtaren.smarterbus.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.talrevia.mapsdk.MiniViewModelStore;
import com.talrevia.mapsdk.SharedPreferencesProvider;
import com.talrevia.mapsdk.NumberParseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import galtaren.smarterbus.domain.bus.BusRepository;

public final class Data {

    private static final String READONLY_DB_NAME = "TimeTable.DB";
    private static final String PREF_DEFAULT_DB_NAME = "smarterBus.sqlite";
    /**
     * Static, so one handle serves every instance; copyNewDatabase closes it and openDatabase
     * replaces it.
     */
    private static SQLiteDatabase mBusDB;
    private static LocalDB mLocalDB;
    private FavoriteData mFavoriteData;
    private WorkData mWorkData;
    private String mDBPath;
    private Context mContext;
    private BusData mBusData;

    /**
     * Throws a RuntimeException when no bus database file exists on either path; instance() turns
     * that into a null result.
     */
    @Inject
    public Data(@NonNull Context context, BusRepository busRepository) {
        mContext = context;

        // The class lock makes concurrent first constructions open the database only once; later
        // instances go straight to building BusData.
        synchronized (Data.class) {
            if (mBusDB == null) {

                if (mLocalDB == null) {
                    mLocalDB = new LocalDB(mContext);
                }

                // The preference name is used only by the retry path and defaults to the bundled
                // file name.
                String dbName = PreferenceManager.getDefaultSharedPreferences(mContext).getString("pref_db_name", PREF_DEFAULT_DB_NAME);
                String sysDbPath = mContext.getDatabasePath(PREF_DEFAULT_DB_NAME).getParent() + File.separator;

                try { // /databases 내에 데이터베이스 추출하여 사용 (assets에 미리 넣어둔 경우)
                    mDBPath = mContext.getDatabasePath(READONLY_DB_NAME).getParent() + File.separator;

                    // dbInit reports its own failures by toast and does not throw, so the
                    // existence check below decides whether this path succeeds.
                    dbInit(context);

                    String busDbPath = sysDbPath.concat(PREF_DEFAULT_DB_NAME);
                    // Caught by the catch below, which retries with the preference-named file.
                    if (!new File(busDbPath).exists())
                        throw new RuntimeException("Bus DB 없음 : " + busDbPath);
                    mBusDB = SQLiteDatabase.openDatabase(busDbPath, null, SQLiteDatabase.OPEN_READONLY);
                } catch (Exception e) { // files 경로에서 데이터베이스 로드
                    // Derives the databases directory by replacing every occurrence of "files" in
                    // the files directory path.
                    mDBPath = mContext.getFilesDir().getAbsolutePath().replace("files", "databases") + File.separator;
                    // Example: with the default preference this is the same path the first attempt
                    // checked, so a missing file then escapes the constructor.
                    String busDbPath = sysDbPath + dbName;
                    if (!new File(busDbPath).exists())
                        throw new RuntimeException("Bus DB 없음 : " + busDbPath);
                    mBusDB = SQLiteDatabase.openDatabase(busDbPath, null, SQLiteDatabase.OPEN_READONLY);
                }


            }
        }

        mBusData = BusData.instance(mBusDB, mLocalDB, mContext, busRepository);
    }

    /**
     * Builds with no repository and returns null instead of throwing when construction fails, such
     * as when no database file exists.
     */
    public static synchronized Data instance(@NonNull Context context) {
        try {
            return new Data(context, null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Skips the copy only when the stored name is the bundled file and the local DB version, read
     * as an int, is at least 251209.
     */
    private synchronized void dbInit(Context context) {
        String dbName;
        int dbVersion;
        SharedPreferences.Editor dbChange;
        dbName = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString("pref_db_name", "");
        dbVersion = NumberParseUtils.toIntOrZero(mLocalDB.getDbVersion());
        // Example: name smarterBus.sqlite with version 251208 fails this check, so the asset is
        // copied and the version becomes 251209.
        if (dbName.equals(PREF_DEFAULT_DB_NAME) && dbVersion >= 251209) {
            return;
        } else {
            File[] list;
            String dbDirPath;
            InputStream is = null;
            OutputStream os = null;

            try {
                dbDirPath = context.getDatabasePath(PREF_DEFAULT_DB_NAME).getParent() + File.separator;
                File f = new File(dbDirPath);
                f.mkdirs();
                list = f.listFiles();

                // Matches any name containing .sqlite, which includes smarterBus.sqlite-journal,
                // so stale journals go too.
                if (list != null)
                    for (File f2 : list) {
                        if (f2.getName().contains(".sqlite")) {
                            f2.delete();
                        }
                    }

                AssetManager am = context.getResources().getAssets();
                is = am.open(PREF_DEFAULT_DB_NAME, AssetManager.ACCESS_BUFFER);

                // Streams the asset in 1024-byte chunks until read returns -1.
                os = new FileOutputStream(dbDirPath + PREF_DEFAULT_DB_NAME);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }

                is.close();

                os.flush();
                os.close();

                // Name and version are recorded only after a complete copy, so a copy that throws
                // is retried on the next start.
                dbChange = SharedPreferencesProvider.getEditor(context);
                if (dbChange != null) {
                    dbChange.putString("pref_db_name", PREF_DEFAULT_DB_NAME);
                    dbChange.commit();
                }
                if (mLocalDB != null) mLocalDB.updateDbVersion(String.valueOf(251209));

            } catch (Exception e) {
                // A toast needs a looper thread, so it is posted to the main thread.
                MiniViewModelStore.runOnMainThread(() -> Toast.makeText(context, "DB 초기화 실패. 앱을 다시 실행해 주세요.", Toast.LENGTH_LONG).show());
            } finally {
                try { if (is != null) is.close(); } catch (Exception ignored) { }
                try { if (os != null) os.close(); } catch (Exception ignored) { }
            }

        }
    }

    public BusData bus() {
        return mBusData;
    }

    /**
     * Swaps in tempSmarterBus.sqlite from mDBPath as the bus database after removing old files.
     * The new version is recorded only if the rename succeeds and the database opens.
     */
    public void copyNewDatabase(String versionDB) {

        initDbPath();
        File tempDb = new File(mDBPath, "tempSmarterBus.sqlite");
        // Nothing is closed or deleted unless the downloaded file exists and the directory is
        // writable.
        if (!tempDb.isFile() || !new File(mDBPath).canWrite())
            return;

        // The handle is closed but kept, so openDatabase sees it as not open and reopens the
        // renamed file.
        if (mBusDB != null)
            mBusDB.close();

        initDbPath();

        String fileName = mDBPath + "TimeTable.DB";
        File deletefile = new File(fileName);
        if (deletefile.exists()) deletefile.delete();
        File dbDir = new File(mDBPath);

        if (!dbDir.exists()) dbDir.mkdir();
        fileName = mDBPath + "smarterBus.sqlite";
        deletefile = new File(fileName);
        if (deletefile.exists()) deletefile.delete();

        File[] fileArr;
        fileArr = dbDir.listFiles();
        // Removes files such as smarterbusDB_1.sqlite, matching both the prefix and the .sqlite
        // suffix.
        if (fileArr != null && fileArr.length > 0) {
            for (File fileToDelete : fileArr) {
                if (fileToDelete.getName().startsWith("smarterbusDB_") && fileToDelete.getName().endsWith(".sqlite")) {
                    fileToDelete.delete();
                }
            }
        }
        fileName = mDBPath + "tempSmarterBus.zip";
        deletefile = new File(fileName);
        if (deletefile.exists()) deletefile.delete();

        fileName = mDBPath + "smarterBus.sqlite-journal";
        deletefile = new File(fileName);
        if (deletefile.exists()) deletefile.delete();

        deletefile = new File(mDBPath, "tempSmarterBus.sqlite");
        // If the rename fails, no reopen happens and the closed handle stays in mBusDB.
        if (deletefile.renameTo(new File(mDBPath, "smarterBus.sqlite"))) {
            openDatabase();
            if (mLocalDB != null && mBusDB != null && mBusDB.isOpen())
                mLocalDB.updateDbVersion(versionDB);
        }
    }

    public void destroy() {
        if (mBusData != null) {
            mBusData.destroy();
        }

    }

    public FavoriteData favorite() {
        if (mFavoriteData == null) {
            mFavoriteData = FavoriteData.instance(bus(), mBusDB, mLocalDB);
        }
        return mFavoriteData;
    }

    public Context getContext() {
        return mContext;
    }

    public String getDbPath() {
        initDbPath();
        return mDBPath;
    }

    /**
     * If both path lookups throw, mDBPath stays null.
     */
    private void initDbPath() {
        if (mDBPath == null) {
            try { // /databases 내에 데이터베이스 추출하여 사용 (assets에 미리 넣어둔 경우)
                mDBPath = mContext.getDatabasePath(READONLY_DB_NAME).getParent() + File.separator;
            } catch (Exception e) { // files 경로에서 데이터베이스 로드
                try {
                    mDBPath = mContext.getFilesDir().getAbsolutePath().replace("files", "databases") + File.separator;
                } catch (Exception e2) {
                    // 예외 무시
                }
            }
        }
    }

    /**
     * Open failures are swallowed; BusData is refreshed and reinitialized only when a handle
     * exists.
     */
    public void openDatabase() throws SQLException {
        String sSDDBPath = mDBPath + PREF_DEFAULT_DB_NAME;
        try {
            if (mBusDB == null) {
                mBusDB = SQLiteDatabase.openDatabase(sSDDBPath, null, SQLiteDatabase.OPEN_READONLY);
            } else if (!mBusDB.isOpen()) {
                mBusDB = null;
                mBusDB = SQLiteDatabase.openDatabase(sSDDBPath, null, SQLiteDatabase.OPEN_READONLY);
            }
        } catch (Exception e) {

        }
        // An already open handle is passed again too, so calling this without a reopen still
        // reruns initData.
        if (mBusDB != null) {
            mBusData.updateBusDb(mBusDB);
            mBusData.initData();
        }
    }

    public void pause() {
        if (mBusData != null) {
            mBusData.pause();
        }
    }

    public void resume() {
        if (mBusData != null) {
            mBusData.resume();
        }
    }

    /** Logs a Firebase Analytics event: the category names the event, the action is its value. */
    public void sendGAEvent(String category, String action) {
        FirebaseTracker.sendEvent(mContext, category, action);
    }

    /**
     * Unlike favorite(), always replaces the cached instance, picking up the current handles.
     */
    public void updateFavorite() {
        mFavoriteData = FavoriteData.instance(bus(), mBusDB, mLocalDB);
    }

    public WorkData work() {
        if (mWorkData == null) {
            mWorkData = WorkData.instance(mLocalDB);
        }
        return mWorkData;
    }
}
