/*
 * Watches whether this app's own process is still in the foreground, reposting itself through
 * controller.d every 200 ms while it is, and calling the controller's h method once it is not. A
 * failure in h is reported through c with the player's current position and an
 * AD_CONTROLLER_POST_EXIT_AFTER_REDIRECTING error.
 */
package com.talrevia.mapsdk;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class AdProcessWatcher implements Runnable {
    public final com.five_corp.ad.a adController;
    public int retryCount;

    @Override
    public final void run() {
        // The post-increment compares the old value: runs with counts 0 through 25 act, so at most
        // 26 checks happen and the 27th run does nothing.
        if (this.retryCount++ <= 25L) {
            com.five_corp.ad.a controller = this.adController;
            Context context = controller.a;
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                if (processes != null) {
                    String packageName = context.getPackageName();
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();

                    do {
                        // The list held no foreground entry for this package, so the app is
                        // treated as having left.
                        if (!iterator.hasNext()) {
                            try {
                                controller.h();
                            } catch (Exception e) {
                                DetailedError error = new DetailedError(com.five_corp.ad.internal.n.AD_CONTROLLER_POST_EXIT_AFTER_REDIRECTING, null, e);
                                controller.c(controller.h.getCurrentPositionMs(), error);
                                return;
                            }

                            return;
                        }

                        ActivityManager.RunningAppProcessInfo info = iterator.next();
                        // Still in the foreground: check again shortly.
                        if (info.importance == 100 && info.processName.equals(packageName)) {
                            controller.d.postDelayed(this, 200L);
                            return;
                        }
                    } while (true);
                }
            }

            // Reached when the activity service or its process list is null; the app is then
            // treated as gone and h runs at once.
            try {
                controller.h();
            } catch (Exception e) {
                DetailedError error = new DetailedError(com.five_corp.ad.internal.n.AD_CONTROLLER_POST_EXIT_AFTER_REDIRECTING, null, e);
                controller.c(controller.h.getCurrentPositionMs(), error);
            }
        }

    }

    public AdProcessWatcher(com.five_corp.ad.a adController) {
        this.adController = adController;
        this.retryCount = 0;
    }
}
