/*
 * Lazily created singleton that holds SDK settings and starts initialization off the main thread.
 * initialize answers at once when already initialized or when the key is empty. Otherwise it hands
 * the context, key and listener to SdkInitTask on a new thread.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garrinia.adlib.AdlibSdk;

public final class AdlibSdkManager {

    public static AdlibSdkManager instance;

    public boolean initialized = false;
    public String appKey;
    public boolean testMode = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final NoOpHolder adapterRegistry = new NoOpHolder();
    public final EmptyHolderOne eventLog = new EmptyHolderOne();

    public SdkConfig sdkConfig;
    public Context context;

    public static AdlibSdkManager getInstance() {
        if (instance == null) {
            instance = new AdlibSdkManager();
        }
        return instance;
    }

    /**
     * The path is appended unchanged to the host chosen by testMode, with no separator added.
     */
    public final String getBaseUrl(String path) {
        String domain = testMode ? "https://alpha-gwx.adlibr.com" : "https://gwk.adlibr.com";
        return domain.concat(path);
    }

    /**
     * The monitor covers only the checks and the thread start; initialized is read here but never
     * written.
     */
    public final synchronized void initialize(Context context, String appKey, AdlibSdk.SdkInitListener listener) {
        // 이미 초기화된 경우
        if (initialized) {
            listener.b(eventLog);
            return;
        }

        // 키 유효성 검증 - 빈 키 체크
        if (appKey == null || appKey.isEmpty()) {
            listener.a(NetworkError.INVALID_APP_KEY);
            return;
        }

        // 초기화 설정
        this.context = context;

        // appKey goes only to the task; the appKey field is not assigned here.
        Thread thread = new Thread(new SdkInitTask(this, context, appKey, listener));
        thread.start();
    }
}
