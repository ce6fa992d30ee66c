/*
 * Models a video-ad response: a result code and message wrap Data, whose Ad carries the video id,
 * VAST tag, reward unit and reward amount, all exposed through read-only getters.
 */
package com.garrinia.adlib.platform.dto;

import java.io.Serializable;

public class AdlibVideoRequestDto implements Serializable {
    /**
     * A primitive int, so it reads as 0 whenever the response omits it.
     */
    private int result;
    private String message;
    private Data data;

    public static class Data implements Serializable {
        private String test;
        private Ad ad;

        public final Ad getAd() {
            return ad;
        }


        public static class Ad implements Serializable {
            private String videoAdId;
            private String vasttag;
            private String rewardUnit;
            /**
             * Being an int, a missing amount reads as 0, the same as a zero reward.
             */
            private int rewardAmount;

            public final int getRewardAmount() {
                return rewardAmount;
            }

            public final String getRewardUnit() {
                return rewardUnit;
            }

            public final String getVasttag() {
                return vasttag;
            }

            public final String getVideoAdId() {
                return videoAdId;
            }
        }
    }


    public final Data getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public final int getResult() {
        return result;
    }
}
