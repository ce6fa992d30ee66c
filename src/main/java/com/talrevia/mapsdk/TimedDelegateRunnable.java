/*
 * Runs the delegate, then stores the current time in milliseconds, as a decimal string, under the
 * "appDetails" preference key.
 */
package com.talrevia.mapsdk;

import android.content.Context;

public final class TimedDelegateRunnable implements Runnable {

    public final ToastExcludeFieldsTask mDelegate;
    public final Context mContext;

    public TimedDelegateRunnable(ToastExcludeFieldsTask delegate, Context context){
        mDelegate = delegate;
        mContext = context;
    }

    @Override
    public final void run(){

        mDelegate.run();
        // The time is read after the delegate returns, so it marks when the delegate finished.
        final long time = System.currentTimeMillis();
        final PreferenceStore preferenceStore = ((ScheduledJobManager.InstanceHolder) null).instance.getPreferences(mContext);
        preferenceStore.getClass();
        preferenceStore.putString("appDetails", String.valueOf(time));

    }

}
