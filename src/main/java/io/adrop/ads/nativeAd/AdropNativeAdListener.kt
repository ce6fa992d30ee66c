/*
 * Declares AdropNativeAdListener as a public interface with no members.
 */
package io.adrop.ads.nativeAd

public interface AdropNativeAdListener
