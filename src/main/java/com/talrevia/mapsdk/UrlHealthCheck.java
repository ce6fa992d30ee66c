/*
 * Returns true only when the client's GET to the URL succeeds with status exactly 200, so 204
 * gives false. The response is cast only after success is true.
 */
package com.talrevia.mapsdk;

public final class UrlHealthCheck extends LockedResultTask {
    public final String url;
    public final HttpClient client;

    public UrlHealthCheck(String url, HttpClient client) {
        super(2);
        this.url = url;
        this.client = client;
    }

    @Override
    public final boolean parseJson() {
        TaskResult dataTask = this.client.request(this.url, "GET", null, null);
        return dataTask.success && ((HttpRawResponse) dataTask.value).statusCode == 200;
    }
}
