/*
 * Runs one of three deferred actions. The key set at construction picks which branch casts param
 * and acts on it. If param's type does not match that branch, run() throws ClassCastException.
 */
package com.talrevia.mapsdk;

import android.widget.ProgressBar;

public final class ActionRunnable7 implements Runnable {

    public final int key;
    public final Object param;

    public ActionRunnable7(Object param, int key) {
        this.key = key;
        this.param = param;
    }

    @Override
    public void run() {
        switch (key) {
            case 0:
                ((MiniViewBinding3) ((WebViewFragment) param).getBinding()).progressBar.setVisibility(ProgressBar.INVISIBLE);
                break;
            case 1:
                com.ironsource.nq.j((com.ironsource.nq) param);
                break;
            // Any key other than 0 or 1 ends up in this branch, including negative keys.
            default:
                com.inmobi.media.v8.z((com.inmobi.media.v8) param);
                break;
        }
    }
}
