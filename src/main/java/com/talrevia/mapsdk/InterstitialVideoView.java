/*
 * Interstitial ad view that shows either a video ad or an image. The constructor builds an
 * AdVideoLayout wired to an IMA ads loader and adds it on top of an ImageView. setVideoContent
 * sends an ads response to that loader and shows the video. setImageContent hides the video and
 * starts an image download whose callback receives this view.
 */
package com.talrevia.mapsdk;

import android.media.AudioManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.garrinia.adlib.nativead.NativeInterstitialActivity;

public final class InterstitialVideoView extends FrameLayout {

    public final AdVideoLayout videoView;
    public final ImageView imageView;

    public InterstitialVideoView(NativeInterstitialActivity nativeInterstitialActivity) {
        // Passes null attributes and a default style of 0, as for a view built in code.
        super(nativeInterstitialActivity,null,0);
        // Video layout with an IMA ads loader attached
        AdVideoLayout layout = new AdVideoLayout(nativeInterstitialActivity, null, 0);
        layout.mediaController = new MediaController(layout.getContext());
        layout.sdkFactory = ImaSdkFactory.getInstance();
        layout.videoView = new VideoView(layout.getContext());
        layout.videoView.setMediaController(layout.mediaController);
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        layout.addView(layout.videoView);
        ImaSdkSettings settings = layout.sdkFactory.createImaSdkSettings();
        // Loaded ad breaks do not start on their own, so playback waits until it is started
        // explicitly.
        settings.setAutoPlayAdBreaks(false);
        // "audio" is the value of Context.AUDIO_SERVICE, so this fetches the AudioManager that is
        // handed to the player adapter.
        AudioManager audioManager = (AudioManager) layout.getContext().getSystemService("audio");
        AdDisplayContainer container = ImaSdkFactory.createAdDisplayContainer(layout, new VideoAdPlayerAdapter(layout.videoView, audioManager));
        layout.adsLoader = layout.sdkFactory.createAdsLoader(layout.getContext(), settings, container);
        // The loaded listener is registered here, before setVideoContent can send any request.
        layout.adsLoader.addAdsLoadedListener(new AdsLoadedHandler(layout));
        videoView = layout;
        imageView = new ImageView(nativeInterstitialActivity);
        addView(imageView);


        // Video width is half the screen width and height keeps 16:9: on a 1080 px wide screen,
        // width is 540 and height is 540*9/16 = 303 after integer division.
        int width = (int) (nativeInterstitialActivity.getResources().getDisplayMetrics().widthPixels * 0.5f);
        int height = width * 9 / 16;
        // These params replace the MATCH_PARENT params the layout was given above.
        videoView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // Added after the ImageView, so the video draws on top of it in this FrameLayout.
        addView(videoView);
    }

    private AdVideoLayout getVideoView(){
        return this.videoView;
    }
    private ImageView getImageView(){
        return this.imageView;
    }

    public void setVideoContent(String adsResponse) {
        AdVideoLayout layout = this.videoView;
        // Depends on the sdkFactory and adsLoader that the constructor set on the layout.
        AdsRequest request = layout.sdkFactory.createAdsRequest();
        request.setAdsResponse(adsResponse);
        request.setContentProgressProvider(new VideoProgressProvider(layout));
        layout.adsLoader.requestAds(request);
        imageView.setVisibility(GONE);
        videoView.setVisibility(VISIBLE);
    }

    public void setImageContent(String source) {
        videoView.setVisibility(GONE);
        ImageLoader.getInstance();
        BitmapLoadCallback callback = new BitmapLoadCallback(this);
        // Any exception while starting the download is swallowed, so the video stays hidden and no
        // image is shown.
        try {
            ImageDownloader.getInstance().download(source, callback);
        } catch (Exception e) {
            // Load failures are ignored
            ErrorLogger.getInstance();
        }
    }
}
