/*
 * Serializable ad model with a private constructor, so instances come only from parse, which
 * builds a new object and runs one try block per field. Only adm has a getter.
 */
package com.garrinia.adlib.model;

import com.talrevia.mapsdk.ab;

import java.io.Serializable;

public class AdlibAd implements Serializable {

    private String adm;
    private String url;
    private boolean convert;
    private int count;
    private int width;
    private int height;
    private int interval;
    private int threshold;
    private boolean isPixel;
    private String bgColor;
    private boolean viewabilityEnable;
    private boolean test;

    /**
     * Leaves every field at its Java default.
     */
    private AdlibAd() {
    }

    // Every field read fails, so the returned ad keeps its default values.
    public static AdlibAd parse(ab source) {

        AdlibAd mAd = new AdlibAd();

        try {
            // getClass throws NullPointerException when source is null. The catch absorbs that
            // just as it absorbs the throw that follows, so a null source also returns an ad.
            source.getClass();
            throw null;
        } catch (Exception e) {
        }
        try {
            source.getClass();
            throw null;
        } catch (Exception e) {
        }
        try {
            source.getClass();
            throw null;
        } catch (Exception e) {
        }
        try {
            source.getClass();
            throw null;
        } catch (Exception e) {
        }
        try {
            source.getClass();
            throw null;
        } catch (Exception e) {
        }
        try {
            source.getClass();
            throw null;
        } catch (Exception e) {
        }
        try {
            source.getClass();
            throw null;
        } catch (Exception e) {
        }
        try {
            source.getClass();
            throw null;
        } catch (Exception e) {
        }
        try {
            source.getClass();
            throw null;
        } catch (Exception e) {
        }
        try {
            source.getClass();
            throw null;
        } catch (Exception e) {
        }
        try {
            source.getClass();
            throw null;
        } catch (Exception e) {
        }
        try {
            source.getClass();
            throw null;
        } catch (Exception e) {
        }

        // Strings are still null, booleans false and ints 0.
        return mAd;
    }

    /**
     * Returns null for an ad from parse, since adm is never assigned.
     */
    public final String getAdm() {
        return adm;
    }
}
