/*
 * Adapts an ExelBid native ad to the Google mediation native format. The constructor copies the
 * title, text, call to action, rating, main image and icon from the ad data, and installs an
 * info-icon view as the AdChoices content. Images are fetched from their URLs only when first
 * drawn. trackViews tags the info-icon asset view so that handleClick can send its clicks to
 * clickInfoIcon and every other click to click, and recordImpression passes impressions on to the
 * wrapped ad.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.onnuridmc.exelbid.ExelBidNative;
import com.onnuridmc.exelbid.common.AdNativeData;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExelBidNativeAdMapper extends NativeAdMapper {

    public final ExelBidNative exelBidNative;

    /**
     * An image whose drawable is downloaded from its URL on first request and then reused; its
     * scale is fixed at 1.0.
     */
    public static final class UrlImage extends NativeAd.Image {
        public BitmapDrawable cachedDrawable = null;
        public final String url;
        public final double scale;

        public UrlImage(String url) {
            this.url = url;
            this.scale = 1.0d;
        }

        @Override
        @NonNull
        public final Drawable getDrawable() {
            // Only a successful download is cached, so after a failure the next call goes to the
            // network again.
            if (cachedDrawable != null) {
                return cachedDrawable;
            }
            // The request runs on the calling thread and blocks until the stream is decoded.
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
                Bitmap bitmap;
                try {
                    http.connect();
                    try (InputStream in = http.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } finally {
                    // Disconnect runs whether decoding succeeded or threw, after
                    // try-with-resources has closed the stream.
                    http.disconnect();
                }
                this.cachedDrawable = new BitmapDrawable(Resources.getSystem(), bitmap);
                return cachedDrawable;
            } catch (Exception e) {
                // Any failure, a malformed URL included, returns a fresh empty rectangle
                // placeholder instead of throwing.
                return new ShapeDrawable(new RectShape());
            }
        }

        @Override
        public final double getScale() {
            return scale;
        }

        @Override
        @NonNull
        public final Uri getUri() {
            return Uri.parse(url);
        }
    }

    public ExelBidNativeAdMapper(Context context, ExelBidNative exelBidNative) {
        this.exelBidNative = exelBidNative;
        AdNativeData data = exelBidNative.getNativeAdData();
        this.setHasVideoContent(false);
        this.setHeadline(data.getTitle());
        this.setBody(data.getText());
        this.setCallToAction(data.getCtatext());
        this.setStarRating((double) data.getRating());

        // A single-entry list, so the main image is the only ad image offered.
        ArrayList<NativeAd.Image> imgs = new ArrayList<>();
        imgs.add(new UrlImage(data.getMain()));
        this.setImages(imgs);
        this.setIcon(new UrlImage(data.getIcon()));

        ImageView infoIcon = new ImageView(context);
        String infoImgUrl = data.getAdInfoImgUrl();

        // A one-thread executor runs the info-image task away from the constructor's thread.
        // shutdown after execute lets the queued task finish while refusing any new tasks.
        ExecutorService infoExecutor = Executors.newSingleThreadExecutor();
        infoExecutor.execute(new ImageDownloadTask(infoIcon, infoImgUrl));
        infoExecutor.shutdown();
        // The view is handed over at once, whether or not the background task has run yet.
        this.setAdChoicesContent(infoIcon);

    }

    @Override
    public final void handleClick(@NonNull View view) {
        super.handleClick(view);
        // Views tagged by trackViews go to clickInfoIcon; untagged views, and views with any other
        // tag, go to click.
        if (view.getTag() != null && ((String) view.getTag()).equals("info_icon"))
            exelBidNative.clickInfoIcon(view);
        else
            exelBidNative.click(view);
    }
    @Override
    public final void recordImpression() {
        super.recordImpression();
        // The base call runs first, then imp() on the wrapped ad.
        exelBidNative.imp();
    }
    @Override
    public final void trackViews(@NonNull View containerView, @NonNull Map<String, View> clickableAssetViews, @NonNull Map<String, View> nonclickableAssetViews) {
        super.trackViews(containerView, clickableAssetViews, nonclickableAssetViews);
        // Only the clickable asset registered under key 3012 is tagged. If that key is absent, no
        // view is tagged and every click goes through click.
        View infoIcon = clickableAssetViews.get("3012");
        if (infoIcon != null) {
            infoIcon.setTag("info_icon");
        }
    }
}
