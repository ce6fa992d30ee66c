/*
 * Runnable that chooses its action by type. Type 0 applies the priority from a ThreadSettings and,
 * when present, its StrictMode thread policy to the running thread, then runs the wrapped runnable
 * on that thread. Type 1 passes a URI and an image view to ImageViewUtils.d, and any other value
 * passes the target and argument to pl.h.
 */
package com.talrevia.mapsdk;

import android.net.Uri;
import android.os.StrictMode;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class TaskRunnable2 implements Runnable {

    public final int type;
    public final Object target;
    public final Object argument;

    public TaskRunnable2(int type, Object target, Object argument) {
        super();
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ThreadSettings settings = (ThreadSettings) this.target;
                // Both settings stay on the thread after the wrapped task finishes, since nothing
                // here restores the earlier values.
                android.os.Process.setThreadPriority(settings.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = settings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                break;
            }
            case 1:
                ImageViewUtils.d((Uri) this.argument, (ImageView) this.target);
                break;
            default:
                com.ironsource.pl.h((com.ironsource.pl) this.target, (com.ironsource.rl) this.argument);
                break;
        }
    }
}
