/* Stand-in for the Kakao share SDK (com.kakao.sdk:v2-share / kakaolink v1), which no registry serves:
 * sharing goes to KakaoTalk only when it is installed on the device; otherwise it fails. */
package com.kakao.kakaolink.v2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import java.util.Collections;
import java.util.Map;
import org.json.JSONObject;

public final class KakaoLinkService {
    private static final KakaoLinkService INSTANCE = new KakaoLinkService();
    private static final String KAKAO_TALK_PACKAGE = "com.kakao.talk";

    public static KakaoLinkService getInstance() { return INSTANCE; }

    /** Opens KakaoTalk's share screen for the template when KakaoTalk is installed; otherwise reports failure. */
    public void sendCustom(Context context, String templateId, Map<String, ?> templateArgs,
                           ResponseCallback<KakaoLinkResponse> callback) {
        if (context == null || context.getPackageManager().getLaunchIntentForPackage(KAKAO_TALK_PACKAGE) == null) {
            if (callback != null) callback.onFailure(new ErrorResult(-1, "KakaoTalk is not installed"));
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("template_id", templateId);
            params.put("template_args", templateArgs == null ? new JSONObject() : new JSONObject(templateArgs));
        } catch (org.json.JSONException e) {
            if (callback != null) callback.onFailure(new ErrorResult(-2, e.getMessage()));
            return;
        }
        Uri uri = Uri.parse("kakaolink://send").buildUpon()
            .appendQueryParameter("validation_action", "custom")
            .appendQueryParameter("validation_params", params.toString())
            .build();
        context.startActivity(new Intent(Intent.ACTION_SEND, uri).setPackage(KAKAO_TALK_PACKAGE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (callback != null) callback.onSuccess(new KakaoLinkResponse(Collections.emptyMap(), Collections.emptyMap()));
    }
}
