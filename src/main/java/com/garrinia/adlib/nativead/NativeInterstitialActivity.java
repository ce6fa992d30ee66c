/*
 * Shows one native ad full-screen as an activity. onCreate looks up a listener registered under
 * the activity's local class name and reads view IDs and a template type from the launching
 * intent. It then parses the ad request DTO from a JSON extra and calls bindAd. bindAd copies the
 * ad fields into a NativeAdInfo, builds one of three coded layouts ("horizontal", "square",
 * "vertical") or inflates the layout resource named by the intent, fills the views found under the
 * intent's IDs, and attaches click and attach-state listeners. On success the view is shown,
 * impression tracker URLs are requested and the listener gets onAdImpression; any exception
 * instead yields onNativeLoadError and finish(). onDestroy reports onAdClosed and removes the
 * registry entry, so the listener has to be registered before the activity starts.
 */
package com.garrinia.adlib.nativead;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talrevia.mapsdk.AdAttachStateListener;
import com.talrevia.mapsdk.AdClickListener;
import com.talrevia.mapsdk.AdlibError;
import com.talrevia.mapsdk.CallToActionButton;
import com.talrevia.mapsdk.HttpRequestTask2;
import com.talrevia.mapsdk.InterstitialVideoView;
import com.talrevia.mapsdk.NativeAdInfo;
import com.talrevia.mapsdk.NativeAdRegistry;
import com.talrevia.mapsdk.NativeAdView2;
import com.talrevia.mapsdk.NativeInterstitialController;
import com.talrevia.mapsdk.NativeInterstitialMeasureWrapper;
import com.talrevia.mapsdk.NativeInterstitialWrapper;
import com.talrevia.mapsdk.ServiceLocator;
import com.garrinia.adlib.AdlibNativeAdListener;
import com.garrinia.adlib.platform.dto.AdlibNativeRequestDto;

public class NativeInterstitialActivity extends Activity {

    /**
     * Looked up in onCreate from NativeAdRegistry under getLocalClassName(), the same key
     * onDestroy removes, so a missing registration leaves this null.
     */
    public AdlibNativeAdListener adListener;
    /**
     * Built by bindAd, either from one of the coded templates or by inflating nativeAdViewId, and
     * added to the activity's root layout only when loading succeeded.
     */
    public NativeAdView2 adView;
    /**
     * Layout resource inflated when adType is null or empty; -1 when the intent carries no such
     * extra.
     */
    public int nativeAdViewId;
    /**
     * Selects the coded template in bindAd; only "horizontal", "square" and "vertical" have cases.
     */
    public String adType;
    /**
     * This and the following view IDs come from intent extras and default to -1; bindAd fills a
     * view only when the ad view reports a child with that ID.
     */
    public int titleViewId;
    public int advertiserViewId;
    public int descriptionViewId;
    public int callToActionViewId;
    public int starRatingViewId;
    public int iconViewId;
    public int mediaContentViewId;
    /**
     * Holds the fields copied out of the DTO; stays null when the DTO has no data or ad section.
     */
    public NativeAdInfo adInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adListener = (AdlibNativeAdListener) NativeAdRegistry.getInstance().listeners.get(getLocalClassName());
        // requestWindowFeature must run before setContentView, which is called at the end of this
        // method; calling it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Touches outside the window do not close the ad, so it can end only through other paths
        // such as finish or the back key.
        setFinishOnTouchOutside(false);

        // White, vertically centred root that holds the ad view on success and is set as content
        // in both outcomes.
        LinearLayout layout = new LinearLayout(this);
        layout.setBackgroundColor(Color.WHITE);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Defaults are set before the try so the failure branch still has values; adUnitId stays
        // "" if reading it throws first.
        AdlibNativeRequestDto nativeRequestDto = null;
        String adUnitId = "";
        boolean isSuccess = true;
        String error = "";
        try {

            adUnitId = this.getIntent().getStringExtra("EXTRA_KEY_AD_UNIT_ID");
            // View IDs and adType must be read before bindAd, because bindAd chooses the template
            // and looks up child views with them.
            readIntentExtras();

            String dto = this.getIntent().getStringExtra("EXTRA_KEY_NATIVE_DTO");
            // Parses the JSON string extra into the request DTO; a missing or malformed extra
            // throws, and the catch below turns it into a load error.
            nativeRequestDto = (AdlibNativeRequestDto) ServiceLocator.jsonParser.fromJson(AdlibNativeRequestDto.class, dto, null);
            // Any exception raised inside bindAd, including a class cast or missing resource on
            // the inflate path, also lands in this catch.
            bindAd(nativeRequestDto);
        } catch (Exception e) {
            isSuccess = false;
            // getMessage() can be null, in which case the error text below ends in "null".
            error = e.getMessage();
        }


        if (isSuccess) {
            // The ad view is attached only on success; adView can be null here only if no
            // exception was raised while it stayed unset.
            layout.addView(adView);
            // Each impression tracker URL is queued as its own request, one per entry, before the
            // listener is told about the impression.
            for (String url : nativeRequestDto.getData().getAd().getImptrackers()) {
                new HttpRequestTask2().enqueue(url);
            }
            adListener.onAdImpression();
        } else {
            // The failure is reported with code 408 and the exception text appended, together with
            // the ad unit ID read from the intent (or "").
            adListener.onNativeLoadError(new AdlibError(408, "Native Ad load failed : " + error), adUnitId);
            // finish() leads to onDestroy, so a failed load is followed by onAdClosed as well.
            finish();
        }
        // Runs in both branches, so a failed load briefly sets an empty white layout before the
        // activity finishes.
        setContentView(layout);
    }

    /**
     * Every int extra defaults to -1 when absent; adType is null when its extra is missing, which
     * makes bindAd inflate nativeAdViewId.
     */
    public final void readIntentExtras() {
        this.nativeAdViewId = this.getIntent().getIntExtra("EXTRA_KEY_NATIVE_AD_VIEW_ID", -1);
        this.adType = this.getIntent().getStringExtra("EXTRA_KEY_AD_TYPE");
        this.titleViewId = this.getIntent().getIntExtra("EXTRA_KEY_TITLE_VIEW_ID", -1);
        this.advertiserViewId = this.getIntent().getIntExtra("EXTRA_KEY_ADVERTISER_VIEW_ID", -1);
        this.iconViewId = this.getIntent().getIntExtra("EXTRA_KEY_ICON_VIEW_ID", -1);
        this.mediaContentViewId = this.getIntent().getIntExtra("EXTRA_KEY_MEDIA_CONTENT_VIEW_ID", -1);
        this.starRatingViewId = this.getIntent().getIntExtra("EXTRA_KEY_STAR_RATING_VIEW_ID", -1);
        this.callToActionViewId = this.getIntent().getIntExtra("EXTRA_KEY_CALL_TO_ACTION_VIEW_ID", -1);
        this.descriptionViewId = this.getIntent().getIntExtra("EXTRA_KEY_DESCRIPTION_VIEW_ID", -1);
    }

    public final void bindAd(AdlibNativeRequestDto nativeDto) {
        // With a null DTO, data or ad, adInfo stays null and a NullPointerException is thrown no
        // later than the read of adInfo.title below, which onCreate reports as a load failure.
        if (nativeDto != null
                && nativeDto.getData() != null
                && nativeDto.getData().getAd() != null) {
            adInfo = new NativeAdInfo();
            AdlibNativeRequestDto.Data.Ad ad = nativeDto.getData().getAd();
            adInfo.vastTag = ad.getVastTag();
            adInfo.title = ad.getTitle();
            adInfo.advertiser = ad.getAdvertiser();
            adInfo.body = ad.getBody();
            adInfo.callToAction = ad.getCallToAction();
            adInfo.vastTag = ad.getVastTag();
            adInfo.icon = ad.getIcon();
            adInfo.mainImage = ad.getMainImage();
            // Without a link object both linkUrl and link stay unset, so openAdLink would have no
            // URL to parse.
            if (ad.getLink() != null) {
                adInfo.linkUrl = ad.getLink().getUrl();
                adInfo.link = ad.getLink().getClickUrl();
            }
            try {
                Integer.parseInt(ad.getPrice());
            } catch (Exception _e) {
            }
            // An empty string, null or non-numeric text throws, and the rating falls back to 0.
            try {
                adInfo.starRating = Double.parseDouble(ad.getStarRating());
            } catch (Exception _e) {
                adInfo.starRating = 0.0;
            }
        }
        // A null or empty adType skips the templates and uses the caller's inflated layout
        // instead.
        if (adType != null && !adType.isEmpty()) {
            switch (adType) {
                case "horizontal": {
                    NativeInterstitialWrapper typeThreeView = new NativeInterstitialWrapper(this);

                    LinearLayout layoutHorizontal = new LinearLayout(typeThreeView.getContext());
                    // Card is 80 percent of the screen width and a quarter of that tall, e.g. 1080
                    // px wide gives 864 x 216 px.
                    int width = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.8);
                    layoutHorizontal.setLayoutParams(new LayoutParams(width, width / 4));
                    layoutHorizontal.setOrientation(LinearLayout.HORIZONTAL);
                    layoutHorizontal.setGravity(Gravity.CENTER);
                    layoutHorizontal.setPadding(6, 6, 6, 6);
                    layoutHorizontal.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    typeThreeView.iconView = new InterstitialVideoView(this);
                    // Icon size and paddings in this template are raw pixels, not density-scaled.
                    typeThreeView.iconView.setLayoutParams(new ViewGroup.LayoutParams(150, 150));
                    layoutHorizontal.addView(typeThreeView.iconView);

                    LinearLayout _titleLinear = new LinearLayout(typeThreeView.getContext());
                    // Zero width with weight 1 makes the text column take all the width left after
                    // the 150 px icon.
                    LayoutParams titleParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                    _titleLinear.setOrientation(LinearLayout.VERTICAL);
                    _titleLinear.setLayoutParams(titleParams);
                    _titleLinear.setPadding(20, 0, 0, 0);

                    typeThreeView.titleView = new TextView(this);
                    typeThreeView.titleView.setMaxLines(1);
                    // MARQUEE ellipsizing only scrolls when the view is selected, hence
                    // setSelected(true); a repeat limit of -1 scrolls without end.
                    typeThreeView.titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    typeThreeView.titleView.setSingleLine(true);
                    typeThreeView.titleView.setGravity(Gravity.CENTER_VERTICAL);
                    typeThreeView.titleView.setMarqueeRepeatLimit(-1);
                    typeThreeView.titleView.setSelected(true);
                    typeThreeView.titleView.setTextSize(12);
                    typeThreeView.titleView.setTypeface(null, Typeface.BOLD);
                    // Weight 1 against the row's weight 3 below splits spare height roughly one
                    // quarter to the title and three quarters to the rating, description and
                    // button row.
                    typeThreeView.titleView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
                    typeThreeView.ratingBarView = new RatingBar(this, null, android.R.attr.ratingBarStyleSmall);
                    typeThreeView.descriptionView = new TextView(this);
                    typeThreeView.descriptionView.setTextSize(10);
                    typeThreeView.descriptionView.setMaxLines(2);
                    typeThreeView.descriptionView.setEllipsize(TextUtils.TruncateAt.END);

                    final LinearLayout horizontalLayout = new LinearLayout(typeThreeView.getContext());
                    horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
                    final LinearLayout verticalLayout = new LinearLayout(typeThreeView.getContext());
                    verticalLayout.setOrientation(LinearLayout.VERTICAL);
                    horizontalLayout.addView(verticalLayout);
                    horizontalLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 3));
                    // Weight 3 with zero width lets the rating and description column take
                    // whatever width the wrap-content button leaves.
                    verticalLayout.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));

                    LayoutParams starParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                    typeThreeView.ratingBarView.setLayoutParams(starParams);
                    typeThreeView.ratingBarView.setScaleX(1.0f);
                    typeThreeView.ratingBarView.setScaleY(1.0f);
                    // Disabling clipping lets the small rating bar draw outside the column's
                    // bounds instead of being cut off.
                    verticalLayout.setClipChildren(false);
                    verticalLayout.setClipToPadding(false);
                    verticalLayout.addView(typeThreeView.ratingBarView);
                    verticalLayout.addView(typeThreeView.descriptionView);

                    typeThreeView.callToActionView = new CallToActionButton(this);
                    LayoutParams callToActionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    callToActionParams.setMargins(6, 6, 6, 6);
                    typeThreeView.callToActionView.setLayoutParams(callToActionParams);
                    horizontalLayout.addView(typeThreeView.callToActionView);

                    _titleLinear.addView(typeThreeView.titleView);
                    _titleLinear.addView(horizontalLayout);

                    layoutHorizontal.addView(_titleLinear);
                    typeThreeView.addView(layoutHorizontal);
                    // Ad content is handed to the wrapper only after every view reference has been
                    // assigned.
                    typeThreeView.bindAd(adInfo);
                    adView = typeThreeView;
                    break;
                }

                case "square": {
                    NativeInterstitialMeasureWrapper typeOneView = new NativeInterstitialMeasureWrapper(this);

                    LinearLayout layoutSquare = new LinearLayout(typeOneView.getContext());
                    // Square card is 80 percent of screen width on both sides, e.g. 864 x 864 px
                    // on a 1080 px screen.
                    int measureWidth = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.8);
                    layoutSquare.setLayoutParams(new LayoutParams(measureWidth, measureWidth));
                    layoutSquare.setOrientation(LinearLayout.VERTICAL);
                    typeOneView.setPadding(20, 20, 20, 20);

                    typeOneView.mediaContentView = new InterstitialVideoView(this);
                    // Weights 2.5 for the media and 1 for the row below give the media about 71
                    // percent (2.5 of 3.5) of the card's height.
                    typeOneView.mediaContentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 2.5f));

                    LinearLayout _subLinear = new LinearLayout(this);
                    _subLinear.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
                    _subLinear.setOrientation(LinearLayout.HORIZONTAL);

                    typeOneView.iconView = new InterstitialVideoView(this);
                    // 50 dp converted to pixels via the display density, e.g. 50 x 2.625 = 131.25,
                    // truncated to 131 px.
                    typeOneView.iconView.setLayoutParams(
                            new LayoutParams((int) (50 * getResources().getDisplayMetrics().density), (int) (50 * getResources().getDisplayMetrics().density)));

                    typeOneView.titleView = new TextView(this);
                    typeOneView.titleView.setTextSize(20);
                    typeOneView.titleView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    typeOneView.titleView.setMaxLines(1);
                    typeOneView.titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    typeOneView.titleView.setSingleLine(true);
                    typeOneView.titleView.setGravity(Gravity.CENTER_VERTICAL);
                    typeOneView.titleView.setMarqueeRepeatLimit(-1);
                    typeOneView.titleView.setSelected(true);
                    typeOneView.ratingBarView = new RatingBar(this, null, android.R.attr.ratingBarStyleSmall);

                    LinearLayout _innerSubLinear = new LinearLayout(this);
                    _innerSubLinear.setOrientation(LinearLayout.VERTICAL);
                    _innerSubLinear.setGravity(Gravity.CENTER_VERTICAL);
                    // Zero width with weight 2 lets the text column fill the width beside the
                    // icon, gap and button, which weighs only 0.5.
                    LayoutParams descParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 2);
                    _innerSubLinear.setLayoutParams(descParams);

                    typeOneView.descriptionView = new TextView(this);
                    typeOneView.descriptionView.setTextSize(12);
                    typeOneView.descriptionView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

                    typeOneView.callToActionView = new CallToActionButton(this);
                    LayoutParams callToActionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.5f);
                    typeOneView.callToActionView.setLayoutParams(callToActionParams);
                    // Caps the button at 120 dp, e.g. 315 px at density 2.625, so long labels
                    // cannot squeeze the text column.
                    typeOneView.callToActionView.setMaxWidth((int) (120 * getResources().getDisplayMetrics().density));

                    LayoutParams expandParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
                    // Four equal-weight spacers share the free height, so title, rating and
                    // description sit evenly spaced with equal gaps above and below.
                    _innerSubLinear.addView(new View(this), expandParams);
                    _innerSubLinear.addView(typeOneView.titleView);
                    _innerSubLinear.addView(new View(this), expandParams);
                    _innerSubLinear.addView(typeOneView.ratingBarView);
                    _innerSubLinear.addView(new View(this), expandParams);
                    _innerSubLinear.addView(typeOneView.descriptionView);
                    _innerSubLinear.addView(new View(this), expandParams);

                    _subLinear.addView(typeOneView.iconView);
                    View _emptyView = new View(this);
                    // Fixed 16 dp gap between the icon and the text column.
                    _emptyView.setLayoutParams(new ViewGroup.LayoutParams((int) (16 * getResources().getDisplayMetrics().density), LayoutParams.MATCH_PARENT));
                    _subLinear.addView(_emptyView);
                    _subLinear.addView(_innerSubLinear);
                    _subLinear.addView(typeOneView.callToActionView);
                    _subLinear.setGravity(Gravity.CENTER_VERTICAL);

                    layoutSquare.addView(typeOneView.mediaContentView);
                    layoutSquare.addView(_subLinear);
                    typeOneView.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    typeOneView.addView(layoutSquare);
                    typeOneView.bindAd(adInfo);

                    adView = typeOneView;
                    break;
                }

                case "vertical": {
                    NativeInterstitialController typeTwoView = new NativeInterstitialController(this);

                    LinearLayout layoutVertical = new LinearLayout(typeTwoView.getContext());
                    int subWidth = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.65);
                    // Card is 65 percent of screen width and 1.5 times that tall, e.g. 1080 px
                    // gives 702 x 1053 px.
                    LayoutParams mainLinearParams = new LayoutParams(subWidth, (int) (subWidth * 1.5f));
                    layoutVertical.setOrientation(LinearLayout.VERTICAL);
                    layoutVertical.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    layoutVertical.setLayoutParams(mainLinearParams);
                    layoutVertical.setPadding(20, 20, 20, 20);

                    LinearLayout _topLinear = new LinearLayout(typeTwoView.getContext());
                    _topLinear.setOrientation(LinearLayout.HORIZONTAL);
                    LayoutParams detailParams = new LayoutParams(0, 0, 1.0f);
                    _topLinear.setLayoutParams(detailParams);

                    typeTwoView.iconView = new InterstitialVideoView(this);
                    LayoutParams imageViewParams = new LayoutParams(170, 170);
                    imageViewParams.gravity = Gravity.CENTER;
                    imageViewParams.setMargins(0, 0, 20, 0);
                    typeTwoView.iconView.setLayoutParams(imageViewParams);
                    typeTwoView.titleView = new TextView(this);
                    typeTwoView.titleView.setMaxLines(1);
                    typeTwoView.titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    typeTwoView.titleView.setSingleLine(true);
                    typeTwoView.titleView.setMarqueeRepeatLimit(-1);
                    typeTwoView.titleView.setSelected(true);
                    typeTwoView.titleView.setGravity(Gravity.CENTER);
                    typeTwoView.titleView.setTextSize(12);
                    typeTwoView.titleView.setTypeface(null, Typeface.BOLD);
                    typeTwoView.ratingBarView = new RatingBar(this);
                    typeTwoView.descriptionView = new TextView(this);
                    typeTwoView.descriptionView.setTextSize(10);
                    typeTwoView.descriptionView.setMaxLines(2);
                    typeTwoView.descriptionView.setEllipsize(TextUtils.TruncateAt.END);

                    LinearLayout _titleLinear = new LinearLayout(typeTwoView.getContext());
                    _titleLinear.setOrientation(LinearLayout.VERTICAL);
                    _titleLinear.setGravity(Gravity.CENTER);
                    LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                    titleParams.gravity = Gravity.CENTER;
                    _titleLinear.setLayoutParams(titleParams);

                    _titleLinear.addView(typeTwoView.titleView);
                    _titleLinear.addView(typeTwoView.ratingBarView);
                    _titleLinear.addView(typeTwoView.descriptionView);

                    _topLinear.addView(typeTwoView.iconView);
                    _topLinear.addView(_titleLinear);

                    typeTwoView.mediaContentView = new InterstitialVideoView(this);

                    typeTwoView.callToActionView = new CallToActionButton(this);

                    // Weights 2, 5, 0.2 and 0.8 (total 8) split the height into 25 percent header,
                    // 62.5 percent media, 2.5 percent gap and 10 percent button.
                    layoutVertical.addView(_topLinear, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 2f));
                    layoutVertical.addView(typeTwoView.mediaContentView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 5f));
                    layoutVertical.addView(new View(this), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 0.2f));
                    layoutVertical.addView(typeTwoView.callToActionView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 0.8f));

                    typeTwoView.addView(layoutVertical);
                    typeTwoView.bindAd(adInfo);
                    adView = typeTwoView;
                    break;
                }
            }

        } else {
            // Inflating without a parent drops the root's layout_* attributes, which is why layout
            // params are set explicitly below; a root that is not a NativeAdView2 or an ID of -1
            // throws and fails the load.
            adView = (NativeAdView2) LayoutInflater.from(this).inflate(nativeAdViewId, null, false);
        }
        // Wrap-content size with centre gravity keeps the ad centred inside the activity's
        // vertical root.
        LayoutParams mainParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mainParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(mainParams);

        // Each view is optional; a failing lookup only skips that view
        String title = adInfo.title;
        try {
            // A view under this ID that is not a TextView makes the cast throw a
            // ClassCastException, which the catch absorbs.
            if (adView.hasViewWithId(titleViewId)) {
                adView.titleView = (TextView) adView.findViewById(titleViewId);
                adView.titleView.setText(title);
            }
        } catch (Exception _e) {
        }
        String advertiser = adInfo.advertiser;
        try {
            if (adView.hasViewWithId(advertiserViewId)) {
                adView.advertiserView = (TextView) adView.findViewById(advertiserViewId);
                adView.advertiserView.setText(advertiser);
            }
        } catch (Exception _e) {
        }
        String body = adInfo.body;
        try {
            if (adView.hasViewWithId(descriptionViewId)) {
                adView.descriptionView = (TextView) adView.findViewById(descriptionViewId);
                adView.descriptionView.setText(body);
            }
        } catch (Exception _e) {
        }
        String callToAction = adInfo.callToAction;
        try {
            if (adView.hasViewWithId(callToActionViewId)) {
                adView.callToActionView = (Button) adView.findViewById(callToActionViewId);
                // The button text comes from the DTO's call-to-action field.
                adView.callToActionView.setText(callToAction);
            }
        } catch (Exception _e) {
        }
        // The rating is truncated, not rounded, so 4.7 shows as 4 stars and the parse fallback
        // shows 0.
        int starRating = (int) adInfo.starRating;
        try {
            if (adView.hasViewWithId(starRatingViewId)) {
                adView.ratingBarView = (RatingBar) adView.findViewById(starRatingViewId);
                adView.ratingBarView.setMax(5);
                adView.ratingBarView.setRating(starRating);
                // Indicator mode makes the bar display-only, so users cannot change the shown
                // rating.
                adView.ratingBarView.setIsIndicator(true);
            }
        } catch (Exception _e) {
        }
        String icon = adInfo.icon;
        try {
            if (adView.hasViewWithId(iconViewId)) {
                adView.iconView = (InterstitialVideoView) adView.findViewById(iconViewId);
                // The icon is loaded from the DTO's icon string through the same view type that
                // shows the main image below.
                adView.iconView.setImageContent(icon);
            }
        } catch (Exception _e) {
        }
        String mainImage = adInfo.mainImage;
        try {
            if (adView.hasViewWithId(mediaContentViewId)) {
                adView.mediaContentView = (InterstitialVideoView) adView.findViewById(mediaContentViewId);
                adView.mediaContentView.setImageContent(mainImage);
            }
        } catch (Exception _e) {
        }
        // Outside any try, so a missing call-to-action view throws here and onCreate reports the
        // whole load as failed.
        adView.getCallToActionView().setOnClickListener(new AdClickListener(this, 1));
        // The listener receives the full DTO, not just adInfo, so it can reach request data that
        // was not copied.
        adView.addOnAttachStateChangeListener(new AdAttachStateListener(this, nativeDto));
    }

    /**
     * Opens the click URL (link), not linkUrl, with whatever app handles ACTION_VIEW; if no
     * installed app handles it, startActivity throws ActivityNotFoundException.
     */
    public final void openAdLink(View v) {
        Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse(adInfo.link));
        startActivity(target);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The listener is null when none was registered under this class name, so the close
        // callback is skipped then.
        if (null != adListener)
            adListener.onAdClosed();
        // Removes the entry read in onCreate under the same key, so a later launch needs a fresh
        // registration.
        NativeAdRegistry.getInstance().listeners.remove(this.getLocalClassName());
    }
}
