/*
 * A TimerTask that, when it runs, queues a kind-0 QuestActivityRunnable on AdropInternal's
 * executor and then closes the activity.
 */
package com.talrevia.mapsdk;

import io.adrop.ads.AdropInternal;
import io.adrop.ads.banner.AdropQuestActivity;

import java.util.TimerTask;

public final class CloseQuestTask extends TimerTask {
    public final AdropQuestActivity activity;

    public CloseQuestTask(AdropQuestActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // While the activity's e0 flag is set, neither the runnable nor close runs.
        if (activity.e0) {
            return;
        }

        AdropInternal.h.a().e().execute(new QuestActivityRunnable(activity, 0));
        activity.close();
    }
}
