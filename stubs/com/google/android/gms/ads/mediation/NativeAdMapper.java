/* Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: the mediation API that
 * the app's custom events implement; the stand-in AdView never calls an adapter, so loads end in "no fill". */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;
import com.google.android.gms.ads.nativead.NativeAd;
import java.util.List;
import java.util.Map;

/** Carries a native ad of another network to the app. */
public abstract class NativeAdMapper {
    private String headline, body, callToAction, advertiser, store, price;
    private NativeAd.Image icon;
    private List<NativeAd.Image> images;
    private Double starRating;
    private View adChoicesContent, mediaView;
    private boolean overrideClickHandling, overrideImpressionRecording, hasVideoContent;
    private Bundle extras = new Bundle();

    public String getHeadline() { return headline; }
    public void setHeadline(String headline) { this.headline = headline; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getCallToAction() { return callToAction; }
    public void setCallToAction(String callToAction) { this.callToAction = callToAction; }
    public String getAdvertiser() { return advertiser; }
    public void setAdvertiser(String advertiser) { this.advertiser = advertiser; }
    public String getStore() { return store; }
    public void setStore(String store) { this.store = store; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public NativeAd.Image getIcon() { return icon; }
    public void setIcon(NativeAd.Image icon) { this.icon = icon; }
    public List<NativeAd.Image> getImages() { return images; }
    public void setImages(List<NativeAd.Image> images) { this.images = images; }
    public Double getStarRating() { return starRating; }
    public void setStarRating(Double starRating) { this.starRating = starRating; }
    public View getAdChoicesContent() { return adChoicesContent; }
    public void setAdChoicesContent(View view) { this.adChoicesContent = view; }
    public View getMediaView() { return mediaView; }
    public void setMediaView(View view) { this.mediaView = view; }
    public boolean getOverrideClickHandling() { return overrideClickHandling; }
    public void setOverrideClickHandling(boolean value) { this.overrideClickHandling = value; }
    public boolean getOverrideImpressionRecording() { return overrideImpressionRecording; }
    public void setOverrideImpressionRecording(boolean value) { this.overrideImpressionRecording = value; }
    public boolean hasVideoContent() { return hasVideoContent; }
    public void setHasVideoContent(boolean value) { this.hasVideoContent = value; }
    public Bundle getExtras() { return extras; }
    public void setExtras(Bundle extras) { this.extras = extras; }

    public void recordImpression() {}
    public void handleClick(View view) {}
    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {}
    public void untrackView(View view) {}
}
