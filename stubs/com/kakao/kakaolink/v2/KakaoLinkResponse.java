/* Stand-in for the Kakao share SDK (com.kakao.sdk:v2-share / kakaolink v1), which no registry serves:
 * sharing goes to KakaoTalk only when it is installed on the device; otherwise it fails. */
package com.kakao.kakaolink.v2;

import java.util.Map;

public final class KakaoLinkResponse {
    private final Map<String, String> warningMsg;
    private final Map<String, String> argumentMsg;

    public KakaoLinkResponse(Map<String, String> warningMsg, Map<String, String> argumentMsg) {
        this.warningMsg = warningMsg;
        this.argumentMsg = argumentMsg;
    }

    public Map<String, String> getWarningMsg() { return warningMsg; }
    public Map<String, String> getArgumentMsg() { return argumentMsg; }
}
