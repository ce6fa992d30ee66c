package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.android.volley.toolbox.HurlStack;

import java.util.ArrayList;

/**
 * Stores the headers list as given, without copying, so later changes to that list show through.
 */
public final class HurlStackRequest {
    public final ArrayList headers;
    @Nullable
    public final HurlStack.UrlRewriter interceptor;
    public final int timeoutMs;
    public final int type;

    public HurlStackRequest(int type, ArrayList headers, int timeoutMs, HurlStack.UrlRewriter interceptor) {
        this.type = type;
        this.headers = headers;
        this.timeoutMs = timeoutMs;
        this.interceptor = interceptor;
    }
}
