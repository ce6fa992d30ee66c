/*
 * Passes video-ad show callbacks on to a rewarded-ad listener. Callback a() first sets the shared
 * load task's state to 3 and clears its responseListener, then forwards. The other four callbacks
 * forward their calls and arguments unchanged.
 */
package com.talrevia.mapsdk;

import com.garrinia.adlib.AdlibVideoShowListener;

public final class AdVideoShowListenerAdapter implements AdlibVideoShowListener {
    public final AdlibRewardedAdAdapter.Listener listener;
    public final VideoAdLoadTask viewModel;

    public AdVideoShowListenerAdapter(VideoAdLoadTask videoAdLoadTask, AdlibRewardedAdAdapter.Listener listener) {
        this.viewModel = videoAdLoadTask;
        this.listener = listener;
    }

    @Override // com.garrinia.adlib.AdlibVideoShowListener
    public final void a() {
        // The task is updated before the listener runs, so code the listener triggers already sees
        // state 3 and a null responseListener.
        VideoAdLoadTask videoAdLoadTask = this.viewModel;
        videoAdLoadTask.state = 3;
        videoAdLoadTask.responseListener = null;
        this.listener.a();
    }

    @Override // com.garrinia.adlib.AdlibVideoShowListener
    public final void b(AdlibError adlibError) {
        this.listener.b(adlibError);
    }

    @Override // com.garrinia.adlib.AdlibVideoShowListener
    public final void onAdClicked() {
        this.listener.onAdClicked();
    }

    @Override // com.garrinia.adlib.AdlibVideoShowListener
    public final void onAdCompleted() {
        this.listener.onAdCompleted();
    }

    @Override // com.garrinia.adlib.AdlibVideoShowListener
    public final void onVideoStarted() {
        this.listener.onVideoStarted();
    }
}
