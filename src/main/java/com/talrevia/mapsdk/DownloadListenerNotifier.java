/*
 * Every method body is empty, and none forwards to the listener passed in, so a call changes
 * neither the listener nor the manager. Each takes the listener first, followed by the arguments
 * of the matching DownloadManager.Listener callback.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

/**
 * No-op default implementations of {@link DownloadManager.Listener} callbacks.
 */
public final class DownloadListenerNotifier {

    /**
     * error may be null, and it is ignored along with the download.
     */
    public static void notifyDownloadChanged(final DownloadManager.Listener listener, final DownloadManager manager,
                                             final Download updatedDownload, final @Nullable Exception error) {
    }

    public static void notifyDownloadRemoved(final DownloadManager.Listener listener,
                                             final DownloadManager downloadManager, final Download download) {
    }

    public static void notifyDownloadsPausedChanged(final DownloadManager.Listener listener,
                                                    final DownloadManager downloadManager, final boolean downloadsPaused) {
    }

    public static void notifyIdle(final DownloadManager.Listener listener,
                                  final DownloadManager downloadManager) {
    }

    public static void notifyInitialized(final DownloadManager.Listener listener,
                                         final DownloadManager downloadManager) {
    }

    /**
     * notMetRequirements is taken as given and never inspected.
     */
    public static void notifyRequirementsStateChanged(final DownloadManager.Listener listener,
                                                      final DownloadManager downloadManager, final Requirements requirements, final int notMetRequirements) {
    }

    public static void notifyWaitingForRequirementsChanged(final DownloadManager.Listener listener,
                                                           final DownloadManager downloadManager, final boolean waitingForRequirements) {
    }
}
