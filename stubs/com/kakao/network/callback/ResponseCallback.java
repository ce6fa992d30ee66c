/* Stand-in for the Kakao share SDK (com.kakao.sdk:v2-share / kakaolink v1), which no registry serves:
 * sharing goes to KakaoTalk only when it is installed on the device; otherwise it fails. */
package com.kakao.network.callback;

import com.kakao.network.ErrorResult;

public abstract class ResponseCallback<T> {
    public abstract void onFailure(ErrorResult errorResult);
    public abstract void onSuccess(T result);
}
