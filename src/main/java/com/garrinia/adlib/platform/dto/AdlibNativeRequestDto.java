/*
 * Models a native-ad response in which a result code and message wrap Data, and Data carries a
 * test field and an Ad. The Ad stores each creative element as an Assets wrapper, and its getters
 * unwrap it to the inner string, so callers get plain strings and not the wrappers. Impression
 * tracker URLs and the Ad-level Link, which holds a destination URL and click trackers, are
 * returned as stored. All types are Serializable and expose getters only; no setters are declared.
 */
package com.garrinia.adlib.platform.dto;

import java.io.Serializable;
import java.util.List;

public class AdlibNativeRequestDto implements Serializable {
    private Data data;
    private String message;
    private Integer result;

    public final Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private Ad ad;
        private String test;

        public final Ad getAd() {
            return ad;
        }

        public static class Ad implements Serializable {
            private Assets title;
            private Assets icon;
            private Assets mainImage;
            private Assets body;
            private Assets starRating;
            private Assets callToAction;
            private Assets vastTag;
            private Assets advertiser;
            private Assets price;
            private List<String> imptrackers;
            private Link link;

            /**
             * Each asset getter returns null both when the asset is absent and when it is present
             * with a null value, so callers cannot tell the two apart.
             */
            public final String getAdvertiser() {
                return advertiser != null ? advertiser.getValue() : null;
            }

            public final String getBody() {
                return body != null ? body.getValue() : null;
            }

            public final String getCallToAction() {
                return callToAction != null ? callToAction.getValue() : null;
            }

            public final String getIcon() {
                return icon != null ? icon.getValue() : null;
            }

            /**
             * Returned as stored, so it is null when the response had no impression trackers.
             */
            public final List<String> getImptrackers() {
                return imptrackers;
            }

            public final Link getLink() {
                return link;
            }

            public final String getMainImage() {
                return mainImage != null ? mainImage.getValue() : null;
            }

            public final String getPrice() {
                return price != null ? price.getValue() : null;
            }

            public final String getStarRating() {
                return starRating != null ? starRating.getValue() : null;
            }

            public final String getTitle() {
                return title != null ? title.getValue() : null;
            }

            public final String getVastTag() {
                return vastTag != null ? vastTag.getValue() : null;
            }

            /**
             * Wraps one creative element: a value plus its own Link, which no getter here exposes.
             */
            public static class Assets implements Serializable {
                private String value;
                private Link link;

                public final String getValue() {
                    return value;
                }

                /**
                 * Unlike the Ad getters, this reads the field without a null check, so passing a
                 * null asset throws NullPointerException.
                 */
                public static String extractValue(Assets asset) {
                    return asset.value;
                }

                /**
                 * Per-asset link; it differs from the Ad-level Link below by also holding a
                 * fallback string.
                 */
                public static class Link implements Serializable {
                    private String url;
                    private List<String> clicktrackers;
                    private String fallback;
                }
            }

            /**
             * Ad-level link used for the whole ad; both getters return the stored objects,
             * possibly null.
             */
            public static class Link implements Serializable {
                private String url;
                private List<String> clicktrackers;

                public final List<String> getClicktrackers() {
                    return clicktrackers;
                }

                public final String getUrl() {
                    return url;
                }
            }
        }
    }
}
