/*
 * A full-screen activity that plays one VAST video ad through the IMA SDK. onCreate runs
 * parseIntent, buildLayout and requestAds in that order, because the tag must be read before it is
 * sent as the ads response, and the views must exist before the display container wraps them. Any
 * exception in that chain reports error 506 and finishes the activity. Click, failure and close
 * callbacks go to the AdlibVideoShowListener stored in h46.a().a under this activity's local class
 * name, and that entry is removed on destroy. The fields are public, and the rd5 event listener
 * and the sd5 runnable each receive a reference to this activity.
 */
package com.garrinia.adlib.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.talrevia.mapsdk.ev6;
import com.talrevia.mapsdk.f97;
import com.talrevia.mapsdk.g26;
import com.talrevia.mapsdk.h46;
import com.talrevia.mapsdk.hb;
import com.talrevia.mapsdk.lb7;
import com.talrevia.mapsdk.mj3;
import com.talrevia.mapsdk.rd5;
import com.talrevia.mapsdk.s57;
import com.talrevia.mapsdk.sd5;
import com.talrevia.mapsdk.um6;
import com.talrevia.mapsdk.v16;
import com.talrevia.mapsdk.vq1;
import com.garrinia.adlib.AdlibVideoShowListener;

import java.util.ArrayList;

public class VideoAdsActivity extends Activity implements AdsLoader.AdsLoadedListener, View.OnClickListener {
    /**
     * Starting playback position in milliseconds, used so the first onStart seeks to the
     * beginning.
     */
    public static final int INITIAL_VALUE = (int)0;
    public FrameLayout adContainer;
    public VideoView videoView;
    public AdsManager adsManager;
    public String clickUrl;
    public boolean companionEnabled;
    public String vastTag;
    /**
     * Raw list taken from the first entry that has tracking data; stays null when none is found.
     */
    public ArrayList trackingUrls;
    public ImageView closeButton;
    /**
     * Milliseconds saved in onPause and restored by seekTo in onStart.
     */
    public int playbackPosition = INITIAL_VALUE;
    public boolean adStarted = false;
    public boolean playRequested = false;
    public boolean adCompleted = false;
    public WebView webView;

    /**
     * Throws only when VAST_TAG_KEY or VIDEO_ID_KEY is missing or empty; failures while collecting
     * tracking URLs are swallowed.
     */
    public final void parseIntent() throws Exception {
        // check vast tag
        vastTag = getIntent().getStringExtra("VAST_TAG_KEY");
        if ((vastTag == null || vastTag.isEmpty())) {
            throw new Exception("Vast Tag is Empty or Null");
        }
        // take the tracking URLs of the first entry that has any; left unset if parsing fails
        try {
            um6 response = v16.b(vastTag);
            s57 tracking = null;
            // The label lets the break exit both loops at once. For example, if entry 0 yields
            // only null values and the second item of entry 1 yields a non-null one, that one is
            // kept.
            search:
            for (int i = 0; i < response.a.size(); i++) {
                g26 config = (g26) response.a.get(i);
                for (int j = 0; j < config.a.a.size(); j++) {
                    tracking = ((f97) config.a.a.get(j)).b;
                    if (tracking != null) {
                        break search;
                    }
                }
            }
            // When no entry had a non-null value, tracking is still null here and the dereference
            // throws into the catch below.
            trackingUrls = tracking.a;
        } catch (Exception ignore) {
        }
        getIntent().getBooleanExtra("ORIENTATION_KEY", false);
        String videoId = getIntent().getStringExtra("VIDEO_ID_KEY");
        // The video id is only checked for presence; it is not stored.
        if ((videoId == null || videoId.isEmpty())) {
            throw new Exception("Video ID is Empty or Null");
        }
        getIntent().getStringExtra("MEDIA_KEY");
        getIntent().getStringExtra("AD_UNIT_ID_KEY");
        // Defaults to false when the intent has no COMPANION_KEY extra.
        companionEnabled = getIntent().getBooleanExtra("COMPANION_KEY", false);
        getIntent().getIntExtra("REWARD_AMOUNT_KEY", 0);
        getIntent().getStringExtra("REWARD_UNIT_KEY");
        getIntent().getStringExtra("REWARD_URL_KEY");
        getIntent().getBooleanExtra("DEBUG_MODE_KEY", false);
        mj3.a(lb7.a().b.a);
        // always ends here: the thrown NullPointerException is caught
        try {
            throw null;
        } catch (Exception ignore) {
            return;
        }
    }

    /**
     * Opens clickUrl in whatever app handles ACTION_VIEW. A null URL or a missing handler throws,
     * the trace is printed, and the method returns before the click callback, so onAdClicked fires
     * only after startActivity succeeds.
     */
    public final void openClickUrl() {
        try {
            Uri openUrl = Uri.parse(clickUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(openUrl);
            startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        //CallBack
        ((AdlibVideoShowListener) h46.a().a.get(getLocalClassName())).onAdClicked();
    }

    public final void requestAds() {
        // The VAST tag string itself is handed to the loader as the ads response, not as an ad tag
        // URL.
        String adsResponse = vastTag;
        ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();
        ImaSdkSettings settings = sdkFactory.createImaSdkSettings();
        // With auto play of ad breaks off, the ads manager does not start playback on its own and
        // waits for an explicit start call.
        settings.setAutoPlayAdBreaks(false);
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // Sets the device music stream to volume 0, and flags 0 shows no volume UI, so the ad
        // starts muted.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        ev6 imaAdPlayer = new ev6(videoView, audioManager);
        // Create an ad display container for ad rendering.
        // @param adContainer The container where the ads will be rendered.
        // @param player Reference to a Player implementation that will allow SDK to play/stop/pause video as well as provide video progress.
        AdDisplayContainer adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adContainer, imaAdPlayer);
        // Create an AdsLoader.
        // @param context The activity or application context.
        // @param settings The IMA SDK settings object to use with this AdLoader. If NULL, default settings are used.
        // @param container The container in which ads are to be displayed.
        AdsLoader adsLoader = ImaSdkFactory.getInstance().createAdsLoader(this, settings, adDisplayContainer);
        // Registers this activity so onAdsManagerLoaded receives the loaded manager.
        adsLoader.addAdsLoadedListener(this);
        // Create the ads request
        AdsRequest request = sdkFactory.createAdsRequest();
        // Request && Response
        request.setAdsResponse(adsResponse);
        // Request Ads
        adsLoader.requestAds(request);
    }

    /**
     * The -1 sizes mean MATCH_PARENT. The close button and the ad container's top margin are both
     * 25dp, so the video sits below the button; at density 3.0 that is 75 px. Children added later
     * draw on top in a FrameLayout.
     */
    public final void buildLayout() {
        // Main Layout
        FrameLayout mainLayout = new FrameLayout(this);
        mainLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        mainLayout.setBackgroundColor(Color.BLACK);

        // Close Button (Add last to ensure it's on top)
        closeButton = new ImageView(this);
        FrameLayout.LayoutParams closeButtonParams = new FrameLayout.LayoutParams(
                (int) (25 * getResources().getDisplayMetrics().density),
                (int) (25 * getResources().getDisplayMetrics().density)
        );
        closeButtonParams.gravity = Gravity.TOP | Gravity.END;
        closeButton.setLayoutParams(closeButtonParams);
        // Hidden until shown elsewhere; while it stays invisible, onBackPressed ignores the back
        // key.
        closeButton.setVisibility(View.INVISIBLE);
        closeButton.setImageDrawable(ContextCompat.getDrawable(this, android.R.drawable.ic_menu_close_clear_cancel));
        closeButton.setOnClickListener(this);

        // Ad Container
        adContainer = new FrameLayout(this);
        FrameLayout.LayoutParams adContainerParams = new FrameLayout.LayoutParams(-1, -1);
        adContainerParams.topMargin = (int) (25 * getResources().getDisplayMetrics().density); // Adjust for close button
        adContainer.setLayoutParams(adContainerParams);

        // VideoView
        videoView = new VideoView(this);
        FrameLayout.LayoutParams videoViewParams = new FrameLayout.LayoutParams(-1, -1);
        videoViewParams.gravity = Gravity.CENTER;
        videoView.setLayoutParams(videoViewParams);
        adContainer.addView(videoView);

        // WebView Setup
        webView = new WebView(this);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        // Starts out GONE, so it takes no space until it is made visible.
        webView.setVisibility(View.GONE);

        // Add views to main layout
        mainLayout.addView(adContainer); // Adding the ad container to the main layout
        mainLayout.addView(webView); // Adding the web view to the main layout
        mainLayout.addView(closeButton); // Add close button last to be on top

        // Set the content view
        setContentView(mainLayout);

    }

    /**
     * The event listener is added before init so that events raised during initialization are not
     * missed.
     */
    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        adsManager = adsManagerLoadedEvent.getAdsManager();
        AdsRenderingSettings adsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings();
        adsRenderingSettings.setEnablePreloading(true);
        // add Event Listener
        adsManager.addAdEventListener(new rd5(this));
        // initialize the ads manager
        adsManager.init(adsRenderingSettings);
    }

    @Override
    public final void onBackPressed() {
        // Back does nothing until the close button is visible, so the ad cannot be dismissed
        // before the button appears.
        if (closeButton.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(closeButton)) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            parseIntent();
            buildLayout();
            requestAds();
        } catch (Exception exception) {
            // Error code 506 is sent to the listener before finish, so the failure report comes
            // before the activity closes.
            hb error = new hb(506, vq1.a(exception, new StringBuilder("Video Common Error : ")));
            ((AdlibVideoShowListener) h46.a().a.get(getLocalClassName())).onAdFailed(error);
            finish();
        }
    }

    /**
     * This also runs after a failed onCreate, so in that case the listener gets onAdFailed
     * followed by onAdClosed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adsManager is null when the activity ends before the ads loaded.
        if (adsManager != null) {
            adsManager.destroy();
        }
        //CallBacks
        ((AdlibVideoShowListener) h46.a().a.get(getLocalClassName())).onAdClosed();
        // Removed only after onAdClosed, because the callback looks up the same entry.
        h46.a().a.remove(getLocalClassName());
    }

    @Override
    public final void onPause() {
        super.onPause();
        playbackPosition = videoView.getCurrentPosition();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // On the first start this seeks to 0; after a pause it resumes where playback stopped.
        videoView.seekTo(playbackPosition);
        // Starts an sd5 runnable on a new thread only when play was requested and the ad has not
        // started yet.
        if (playRequested && !adStarted) {
            new Thread(new sd5(this, 0)).start();
        }
    }

    public final void onBlankClick(View view) {
        throw null;
    }

    public final void onClickThrough(View view) {
        openClickUrl();
    }
}
