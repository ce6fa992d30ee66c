/*
 * Native ad view that fills its optional title, call-to-action, media, rating, description and
 * icon views from one NativeAdData and keeps that data in adData. Each view is touched only if the
 * superclass supplied it. Missing values hide the matching view with GONE (8) rather than leaving
 * it blank. Clicks on the call-to-action go to a RouteOrLinkClickListener built with 1, this view
 * and the data.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garrinia.adlib.nativead.NativeInterstitialActivity;

public abstract class NativeAdContentView extends NativeAdView2 {
    public NativeAdData adData;

    public NativeAdContentView(NativeInterstitialActivity nativeInterstitialActivity) {
        super(nativeInterstitialActivity, null, 0);
    }

    public final void bindAd(NativeAdData data) {
        String str = data.title;
        String str2 = data.callToAction;
        this.adData = data;
        TextView textView = this.titleView;
        if (textView != null) {
            // A null or empty title hides the title view with GONE. Otherwise the text is set
            // without changing visibility.
            if (str == null || str.isEmpty()) {
                this.titleView.setVisibility(8);
            } else {
                this.titleView.setText(str);
            }
        }
        TextView textView2 = this.callToActionView;
        if (textView2 != null) {
            // The text is set before the visibility check. An empty call-to-action ends up GONE,
            // and a non-empty one VISIBLE (0).
            textView2.setText(data.callToAction);
            if (str2 == null || str2.isEmpty()) {
                this.callToActionView.setVisibility(8);
            } else {
                this.callToActionView.setVisibility(0);
            }
        }
        InterstitialVideoView interstitialVideoView = this.mediaContentView;
        if (interstitialVideoView != null) {
            String str3 = data.imageUrl;
            // Any non-null imageUrl, even an empty one, wins over video. Example: imageUrl null
            // with videoUrl "" hides the media view, and imageUrl null with a non-empty videoUrl
            // plays the video.
            if (str3 != null) {
                interstitialVideoView.setImageContent(str3);
            } else {
                String str4 = data.videoUrl;
                if (str4 == null || str4.isEmpty()) {
                    this.mediaContentView.setVisibility(8);
                } else {
                    this.mediaContentView.setVideoContent(data.videoUrl);
                }
            }
        }
        if (this.mediaContentView != null) {
            String str5 = data.imageUrl;
            if (str5 != null) {
                this.mediaContentView.setImageContent(str5);
            }
        }
        RatingBar ratingBar = this.ratingBarView;
        if (ratingBar != null) {
            ratingBar.setIsIndicator(true);
            ViewGroup.LayoutParams layoutParams = this.ratingBarView.getLayoutParams();
            // -2 is WRAP_CONTENT, so the bar is only as wide as its stars.
            layoutParams.width = -2;
            this.ratingBarView.setLayoutParams(layoutParams);
            double d = data.rating;
            // A negative rating hides the bar. Otherwise the bar shows 5 stars out of a maximum of
            // 5. Example: 4.5 is shown as 4.5f, and -1 is hidden.
            if (d < 0.0) {
                this.ratingBarView.setVisibility(8);
            } else {
                this.ratingBarView.setNumStars(5);
                this.ratingBarView.setMax(5);
                this.ratingBarView.setRating((float) d);
            }
        }
        TextView textView3 = this.descriptionView;
        if (textView3 != null) {
            // The description falls back to subDescription and then to "". Example: description ""
            // with subDescription "Free" shows "Free".
            String str6 = this.adData.description;
            if (str6 == null || str6.isEmpty()) {
                String str7 = this.adData.subDescription;
                if (str7 == null || str7.isEmpty()) {
                    str6 = "";
                } else {
                    str6 = this.adData.subDescription;
                }
            } else {
                str6 = this.adData.description;
            }
            textView3.setText(str6);
        }
        InterstitialVideoView interstitialVideoView2 = this.iconView;
        if (interstitialVideoView2 != null) {
            String str8 = data.iconUrl;
            // Only a null icon URL hides the icon; an empty string is still passed to
            // setImageContent.
            if (str8 == null) {
                interstitialVideoView2.setVisibility(8);
            } else {
                interstitialVideoView2.setImageContent(str8);
            }
        }
        View view = this.callToActionView;
        if (view != null) {
            view.setOnClickListener(new RouteOrLinkClickListener(1, this, data));
        }
    }
}
