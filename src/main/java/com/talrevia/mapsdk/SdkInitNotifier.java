/*
 * Runnable that delivers an init result: when run, it reads source.sdkState.initResult and passes
 * it to the listener's b method.
 */
package com.talrevia.mapsdk;

import com.garrinia.adlib.AdlibSdk;

public	final class SdkInitNotifier implements Runnable {
    public	final AdlibInitTask					source;
    public	final AdlibSdk.SdkInitListener listener;

    public	SdkInitNotifier(AdlibInitTask adlibInitTask, AdlibSdk.SdkInitListener adlibSdk$SdkInitListener) {
        this.source = adlibInitTask;
        this.listener = adlibSdk$SdkInitListener;
    }

    @Override
    public	final void run() {
        // Read at run time rather than in the constructor, so the value present when the task
        // executes is the one delivered.
        EmptyHolderOne emptyHolderOne = this.source.sdkState.initResult;
        this.listener.b(emptyHolderOne);
    }
}
