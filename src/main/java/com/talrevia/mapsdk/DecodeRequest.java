/*
 * Carries a decode job's cache key, source URL, size payload and listener, together with its own
 * copy of the decode options. The constructor copies each option from the given config, so later
 * changes to one options object do not affect the other.
 */
package com.talrevia.mapsdk;

import android.graphics.BitmapFactory;

/**
 * 이미지를 디코딩 할 때 필요한 데이터들을 한번에 전달하기 위한 클래스입니다.
 */
public final class DecodeRequest {

    public final String cacheKey;

    public final String sourceUrl;

    public final IntSize2 payload;

    public final com.garrinia.adlib.m1 listener;

    /** 옵션 정보 */
    public final BitmapFactory.Options decodeOptions;

    /**
     * target and its decodeOptions must be non-null, or the copying below throws
     * NullPointerException.
     */
    public DecodeRequest(String cacheKey, String sourceUrl, IntSize2 payload, com.garrinia.adlib.m1 listener, BitmapLoadConfig target) {
        this.cacheKey = cacheKey;
        this.sourceUrl = sourceUrl;
        this.payload = payload;
        this.listener = listener;
        // Only object references are copied for inTempStorage and inBitmap, so the same array and
        // bitmap are still shared with target.
        this.decodeOptions = new BitmapFactory.Options();
        this.decodeOptions.inDensity = target.decodeOptions.inDensity;
        this.decodeOptions.inDither = target.decodeOptions.inDither;
        this.decodeOptions.inInputShareable = target.decodeOptions.inInputShareable;
        this.decodeOptions.inJustDecodeBounds = target.decodeOptions.inJustDecodeBounds;
        this.decodeOptions.inPreferredConfig = target.decodeOptions.inPreferredConfig;
        this.decodeOptions.inPurgeable = target.decodeOptions.inPurgeable;
        this.decodeOptions.inSampleSize = target.decodeOptions.inSampleSize;
        this.decodeOptions.inScaled = target.decodeOptions.inScaled;
        this.decodeOptions.inScreenDensity = target.decodeOptions.inScreenDensity;
        this.decodeOptions.inTargetDensity = target.decodeOptions.inTargetDensity;
        this.decodeOptions.inTempStorage = target.decodeOptions.inTempStorage;
        this.decodeOptions.inPreferQualityOverSpeed = target.decodeOptions.inPreferQualityOverSpeed;
        this.decodeOptions.inBitmap = target.decodeOptions.inBitmap;
        this.decodeOptions.inMutable = target.decodeOptions.inMutable;
    }
}
