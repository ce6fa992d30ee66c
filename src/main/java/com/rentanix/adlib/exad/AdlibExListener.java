package com.rentanix.adlib.exad;

import org.json.JSONObject;

/**
 * Callback for External AD results: a JSON ad on success, or an error code.
 */
public interface AdlibExListener {
    /**
     *	External AD의 광고 응답 성공 시 호출됩니다.
     *
     * @param ad json값.
     */
    public abstract void onAdReceived(JSONObject ad);

    /**
     *	External AD 오류 시 호출됩니다.
     */
    public abstract void onAdFailed(int error);
}
