/*
 * Turns an error response into two-space-indented JSON text, or into the parent's string if
 * building the JSON throws.
 */
package com.talrevia.mapsdk;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiErrorResponse extends HttpResponseData {
    @Override
    public final String toString() {
        try {
            // putOpt skips null values, so a null message leaves out the body key; a message that
            // is not JSON object text throws and leads to the fallback.
            return new JSONObject().putOpt("code", this.statusCode).putOpt("message", this.body).putOpt("body", this.message != null ? new JSONObject(this.message) : null).toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
            return super.toString();
        }
    }
}
