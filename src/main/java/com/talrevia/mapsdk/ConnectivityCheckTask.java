/*
 * Runs one GET request for a stored BeaconEvent and reports whether it succeeded. The encoder
 * builds the URL from the event, and the HTTP client executes it. parseJson then returns true only
 * when the call succeeded and the status is exactly 200.
 */
package com.talrevia.mapsdk;

public final class ConnectivityCheckTask extends LockedResultTask {
    // Fields
    public final BeaconEvent request;
    public final AdCheckRequestEncoder urlResolver;
    public final HttpClient httpClient;

    public ConnectivityCheckTask(BeaconEvent request, AdCheckRequestEncoder urlResolver, HttpClient httpClient) {
        super(1);
        this.request = request;
        this.urlResolver = urlResolver;
        this.httpClient = httpClient;
    }

    @Override
    public final boolean parseJson() {
        String url = urlResolver.buildUrl(this.request);
        BidResult httpRawResponseBidResult = this.httpClient.execute(url, "GET", null, null);
        boolean successful = httpRawResponseBidResult.isSuccessful;
        if (successful) {
            // Any other status counts as failure, including other 2xx codes such as 204.
            boolean isOk = ((HttpResponse) httpRawResponseBidResult.payload).statusCode == 200;
            return isOk;
        }
        return false;
    }
}
