/*
 * Delivers one finished call result to a Retrofit callback.
 */
package com.talrevia.mapsdk;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.d$a$a;

public final class CallbackDeliveryRunnable implements Runnable {
    public final d$a$a call;
    public final Callback callback;
    public final ApiResponse3 response;

    public CallbackDeliveryRunnable(d$a$a call, Callback callback, ApiResponse3 apiResponse3) {
        this.call = call;
        this.callback = callback;
        this.response = apiResponse3;
    }

    public final void run() {
        retrofit2.d.a aVar = this.call.this$0;
        // Cancellation is checked when the runnable runs, so a call canceled after its response
        // arrived goes to the callback's b method with an IOException "Canceled" and the response
        // is dropped.
        if (aVar.a0.isCanceled()) {
            this.callback.b(aVar, new IOException("Canceled"));
        } else {
            this.callback.a(aVar, this.response);
        }
    }
}
