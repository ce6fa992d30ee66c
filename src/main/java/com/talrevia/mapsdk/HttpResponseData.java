/*
 * A mutable holder that stores the message, status code and body passed in through the
 * HttpResponse callbacks.
 */
package com.talrevia.mapsdk;

import com.pridalio.android.http.HttpResponse;

public class HttpResponseData implements HttpResponse {

    public String message;
    public int code;
    public String body;

    @Override
    public final void c(String str) {
        this.body = str;
    }

    @Override
    public final void b(int status) {
        this.code = status;
    }

    @Override
    public final void a(String str) {
        this.message = str;
    }
}
