/*
 * Stores Crashlytics event reports as UTF-8 JSON files in per-session directories, and lists
 * report files and session ids from a file store. persistEvent serializes an event and writes it
 * under a zero-padded counter name. It then trims that session's event files to a limit read from
 * the settings provider. listSessionFiles returns priority and native reports sorted together,
 * followed by regular reports sorted on their own. listSessionIds returns session directory names
 * in descending order. The static helpers read and write whole files and delete lists of files.
 */
package com.talrevia.mapsdk;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashlyticsEventStore {

    public final FileStore fileStore;
    public final CrashlyticsSessionSubscriber sessionSubscriber;
    public final com.google.firebase.crashlytics.internal.settings.d settingsProvider;
    public static final int maxEventCount = 15;
    /**
     * Starts at 0 for each store and is shared by every persistEvent call. getAndIncrement gives
     * each call its own number, even across threads.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final CrashlyticsReportJsonTransform jsonTransform = new CrashlyticsReportJsonTransform();
    public static final OldestFirstComparator oldestFirstComparator = new OldestFirstComparator();
    public static final NewestFirstComparator newestFirstComparator = new NewestFirstComparator();

    public static void deleteFiles(List<File> list) {
        for (File file : list) {
            file.delete();
        }
    }

    @NonNull
    public static String readFileAsString(@NonNull File file) throws IOException {
        // Reads 8192-byte chunks into memory and decodes everything as UTF-8 only at the end. A
        // multibyte character split across two chunks is therefore still decoded correctly.
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int read = fileInputStream.read(buffer);
                // read returns -1 at end of stream, and 0 is also treated as the end. An empty
                // file yields an empty string.
                if (read <= 0) {
                    return new String(byteArrayOutputStream.toByteArray(), UTF_8);
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        }
    }

    public static void writeFile(File file, String str) throws IOException {
        // Truncates any existing file, and try-with-resources closes the writer even when writing
        // fails. The IOException still reaches the caller.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            outputStreamWriter.write(str);
        }
    }

    public CrashlyticsEventStore(FileStore fileStore, com.google.firebase.crashlytics.internal.settings.d settingsProvider,
            CrashlyticsSessionSubscriber sessionSubscriber) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
        this.sessionSubscriber = sessionSubscriber;
    }

    public void persistEvent(@NonNull CrashlyticsReport.e.d event, @NonNull String sessionId, boolean highPriority) {
        FileStore store = this.fileStore;
        // The per-session event limit is read from the current settings on every call, so a
        // settings change takes effect on the next event.
        int maxEvents = this.settingsProvider.c().a.a;
        String json = CrashlyticsReportJsonTransform.a_4.a(event);
        int eventNumber = this.eventCounter.getAndIncrement();
        // Counter 42 gives event0000000042, and event0000000042_ when highPriority is set.
        // Ten-digit padding gives every non-negative int counter the same name length.
        String fileName = StringHelper.concat("event", String.format(Locale.US, "%010d", Integer.valueOf(eventNumber)),
                highPriority ? "_" : "");
        try {
            // A failed write is only logged. The trimming below still runs, so the limit holds
            // even when the new event was not saved.
            writeFile(store.sessionFile(sessionId, fileName), json);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        EventFileFilter eventFileFilter = new EventFileFilter();
        File file = new File(store.sessionsDir, sessionId);
        // mkdirs makes sure the session directory exists before its event files are listed.
        file.mkdirs();
        List events = FileStore.toList(file.listFiles(eventFileFilter));
        // Files are removed from the front of the list sorted by EventFileComparator, so whichever
        // files it orders first are deleted.
        Collections.sort(events, new EventFileComparator());
        int size = events.size();
        // Drop the oldest events beyond the configured limit.
        for (File eventFile : (List<File>) events) {
            // With a limit of 8 and 10 event files, the first two in sorted order are deleted and
            // the loop stops at 8. A negative limit never satisfies this check, so every event
            // file is deleted.
            if (size <= maxEvents) {
                break;
            }
            FileStore.deleteFile(eventFile);
            size--;
        }
    }

    public ArrayList listSessionFiles() {
        ArrayList arrayList = new ArrayList();
        FileStore store = this.fileStore;
        // Priority and native reports are merged and sorted together first. Regular reports are
        // sorted separately and appended, so each one comes after all priority and native reports
        // regardless of age.
        arrayList.addAll(FileStore.toList(store.priorityReportsDir.listFiles()));
        arrayList.addAll(FileStore.toList(store.nativeReportsDir.listFiles()));
        OldestFirstComparator comparator = oldestFirstComparator;
        Collections.sort(arrayList, comparator);
        List reports = FileStore.toList(store.reportsDir.listFiles());
        Collections.sort(reports, comparator);
        arrayList.addAll(reports);
        return arrayList;
    }

    public NavigableSet<String> listSessionIds() {
        FileStore store = this.fileStore;
        // The TreeSet drops duplicate names and orders them as strings. descendingSet returns a
        // reversed view, so the first id is the lexicographically greatest.
        return new TreeSet(FileStore.toList(store.sessionsDir.list())).descendingSet();
    }
}
