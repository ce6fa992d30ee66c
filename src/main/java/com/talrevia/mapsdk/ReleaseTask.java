/*
 * Releases an ad report's session when it has one, then runs the completion callback.
 */
package com.talrevia.mapsdk;

public final class ReleaseTask implements Runnable {

    public final AdReportHost owner;
    public final ReportOption info;
    public final ActionRunner callback;

    public ReleaseTask(AdReportHost adReportHost, ReportOption reportOption, ActionRunner actionRunner) {
        this.owner = adReportHost;
        this.info = reportOption;
        this.callback = actionRunner;
    }

    @Override
    public final void run() {
        AdReportHost adReportHost = this.owner;
        // Throws NullPointerException early when owner is null.
        adReportHost.getClass();
        String sessionId = this.info.sessionId;
        if (sessionId != null) {
            adReportHost.sessionTracker.release(sessionId);
        }
        // Runs even when sessionId is null and nothing was released.
        this.callback.execute();
    }
}
