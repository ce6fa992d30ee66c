/*
 * Holds an error code, free text and a throwable, and describe joins them into one line for
 * logging. A null errorCode makes describe throw, while String.valueOf prints null information as
 * "null".
 */
package com.talrevia.mapsdk;

import android.util.Log;

public final class DetailedError {
    public final com.five_corp.ad.internal.n errorCode;
    public final String information;
    public final Throwable exception;

    public DetailedError(com.five_corp.ad.internal.n errorCode, String str, Throwable th) {
        this.errorCode = errorCode;
        this.information = str;
        this.exception = th;
    }

    public final String describe() {
        StringBuilder sb = new StringBuilder("DetailedErrorCode: ");
        sb.append(this.errorCode.name());
        sb.append(", information: ");
        sb.append(String.valueOf(this.information));
        sb.append(", exception: ");
        sb.append(Log.getStackTraceString(this.exception));
        // The cause part is fixed text; the exception's own cause is never read here.
        sb.append(", cause: null");
        return sb.toString();
    }
}
