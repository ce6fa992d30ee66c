/*
 * Builds a list of ProcessInfo entries from the numeric directories under /proc in two passes: the
 * first creates an entry for each process whose command line can be read, the second fills in CPU
 * and start times from each stat file. Entries whose stat read fails stay in the list with their
 * times left at zero.
 */
package com.pridalio.android.process;

import com.talrevia.mapsdk.ProcClock;

import java.io.File;
import java.util.ArrayList;

public final class ProcessLister {
    /**
     * Lists all of current processes.
     *
     * @return list of current processes, or null if none could be read
     */
    public static ArrayList listProcesses() {
        final File[] files = (new File("/proc")).listFiles();
        final ArrayList processes = new ArrayList();

        for (final File file : files) {
            if (!file.isDirectory()) {
                continue;
            }

            try {
                // Non-numeric names throw here and the catch skips the directory, so only PID
                // directories are kept; a failed command-line read drops the entry too.
                final int pid = Integer.parseInt(file.getName());
                final ProcessInfo processInfo = new ProcessInfo(pid);
                final ProcCmdLine cmdLine = new ProcCmdLine("proc/" + pid +"/cmdline");
                final String cmdLineContent = cmdLine.getContent();
                processInfo.cmdLine = cmdLineContent != null ? cmdLineContent.trim() : null;

                processes.add(processInfo);
            } catch (Exception e) {
                // do nothing
            }
        }

        if (processes.isEmpty()) {
            return null;
        }

        for (final Object o : processes) {
            final ProcessInfo processInfo = (ProcessInfo) o;
            try {
                // Each field is multiplied by 1000 before dividing, so integer division truncates
                // only the final result; with 100 ticks per second, 250 ticks give 250000 / 100 =
                // 2500 ms.
                final ProcStat processStat =  new ProcStat("proc/" + processInfo.pid + "/stat");
                // clock ticks to milliseconds
                processInfo.userTime = (processStat.getUserTime() * 1000L) / ProcClock.TICKS_PER_SECOND;
                processInfo.systemTime = ((processStat.getSystemTime() * 1000L) / ProcClock.TICKS_PER_SECOND);
                processInfo.startTime = ((processStat.getStartTime() * 1000L) / ProcClock.TICKS_PER_SECOND);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return processes;
    }

    public static final class ProcessInfo {
        public final int pid;
        public String cmdLine;
        public long userTime;
        public long systemTime;
        public long startTime;

        public ProcessInfo(final int pid) {
            this.pid = pid;
        }
    }
}
