/*
 * Performs one ad check round trip on whatever thread runs it. It encodes the request into a URL
 * and JSON body with the hub's sessionConfig, POSTs it through the hub's repository, and maps each
 * failing stage to its own DetailedError sent to callback.onFailure. The stages run in a fixed
 * order: network result, HTTP status, body, JSON parse, then result code. The first stage that
 * fails decides the error code. When the result allows an ad, the parsed items go to the selection
 * controller's handler instead of the callback, and any unexpected exception becomes an
 * unknown-error failure.
 */
package com.talrevia.mapsdk;

import j$.util.Objects;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONException;

/**
 * Sends the ad check request and handles its response.
 */
public final class AdCheckResponseRunnable implements Runnable {

    /**
     * Supplies both the request encoder (sessionConfig) and the repository that performs the
     * network call.
     */
    public final GlobalAdHub worker;
    public final AdCheckRequest request;
    public final AdCheckCallback callback;
    /**
     * Supplies the controller, options and selector callback, which are read only on the branch
     * that continues to ad selection.
     */
    public final AdSelectionHolder selectionHolder;

    public AdCheckResponseRunnable(
            final GlobalAdHub worker,
            final AdCheckRequest request,
            final AdCheckCallback callback,
            final AdSelectionHolder selectionHolder) {

        this.worker = worker;
        this.request = request;
        this.callback = callback;
        this.selectionHolder = selectionHolder;
    }

    @Override
    public void run() {
        try {
            // URL and body are both built before any network call, so an exception while encoding
            // lands in the outer catch as an unknown error.
            final AdCheckRequestEncoder adcheckRequestEncoder = worker.sessionConfig;
            final String adcheckUrl = adcheckRequestEncoder.buildUrl(request);
            final String postData = adcheckRequestEncoder.buildRequestJson(request).toString();

            // send the Ad Check request
            final BidResult httpNetworkResult = worker.repository.send(adcheckUrl,
                    "POST", postData, "application/json;charset=utf-8");

            // check the network result
            if (!httpNetworkResult.isSuccess) {
                callback.onFailure(httpNetworkResult.error);
                return;
            }

            // The cast assumes a successful result holds an HttpRawResponse; any other value type
            // throws ClassCastException, which the outer catch reports as an unknown error.
            final HttpRawResponse httpResponse = (HttpRawResponse) httpNetworkResult.value;

            // 403 is tested first so it gets the bad-app-id code rather than the generic 4xx code
            // below. Integer division groups codes by hundreds: 503 / 100 == 5 is a server error
            // and 404 / 100 == 4 is a client error. Codes such as 200 or 302 fall through to body
            // handling.
            if (httpResponse.statusCode == 403) {
                callback.onFailure(new DetailedError(
                        com.five_corp.ad.internal.n.AD_CHECK_ERROR_AD_CHECK_RESPONSE_BAD_APP_ID, null, null));
                return;
            } else if (httpResponse.statusCode / 100 == 5) {
                callback.onFailure(new DetailedError(
                        com.five_corp.ad.internal.n.AD_CHECK_ERROR_AD_CHECK_RESPONSE_NETWORK_SERVER_ERROR, null, null));
                return;
            } else if (httpResponse.statusCode / 100 == 4) {
                callback.onFailure(new DetailedError(
                        com.five_corp.ad.internal.n.AD_CHECK_ERROR_AD_CHECK_RESPONSE_NETWORK_CLIENT_ERROR, null, null));
                return;
            }

            // Uses the decoded body when present and decodes the raw bytes as UTF-8 only when body
            // is null; if both are null the string stays null.
            String adcheckResponseString = httpResponse.body;
            if (adcheckResponseString == null) {
                if (httpResponse.bodyBytes != null) {
                    adcheckResponseString =
                            new String(httpResponse.bodyBytes, StandardCharsets.UTF_8);
                }
            }

            // A missing body is a response error, while a present but zero-length body counts as
            // no fill. The null test must come first, or isEmpty would be called on null.
            if (adcheckResponseString == null) {
                callback.onFailure(new DetailedError(
                        com.five_corp.ad.internal.n.AD_CHECK_ERROR_AD_CHECK_RESPONSE_NETWORK_RESPONSE_ERROR, null, null));
                return;
            } else if (adcheckResponseString.isEmpty()) {
                callback.onFailure(new DetailedError(
                        com.five_corp.ad.internal.n.AD_CHECK_ERROR_AD_CHECK_RESPONSE_NO_FILL, null, null));
                return;
            }

            ItemList2 adcheckResponse;
            try {
                // Malformed JSON maps to the JSON error code, while the parser's own exception
                // type passes through the error code stored in its a field.
                adcheckResponse = AdCheckResponseParser.parse(adcheckResponseString);
            } catch (JSONException e) {
                callback.onFailure(new DetailedError(
                        com.five_corp.ad.internal.n.AD_CHECK_ERROR_AD_CHECK_RESPONSE_JSON_ERROR, null, e));
                return;
            } catch (com.five_corp.ad.internal.exception.b e) {
                callback.onFailure(new DetailedError(e.a, null, e));
                return;
            }

            // Index 0 means the server says not to show an ad, 1 means suppressed, and 2 continues
            // to ad selection. Any other index returns with neither a callback call nor a
            // selection task.
            switch (AdCheckResultCodes.toIndex(adcheckResponse.value)) {
                case 0:
                    callback.onFailure(new DetailedError(
                            com.five_corp.ad.internal.n.AD_CHECK_ERROR_AD_CHECK_SERVER_RESPONDS_NOT_TO_SHOW_AD, null, null));
                    return;
                case 1:
                    callback.onFailure(new DetailedError(
                            com.five_corp.ad.internal.n.AD_CHECK_ERROR_SUPPRESSED, null, null));
                    return;
                case 2:
                    final ArrayList items = adcheckResponse.items;
                    // A null item list throws NullPointerException here, which the outer catch
                    // reports as an unknown error.
                    Objects.requireNonNull(items);
                    // Selection continues on the controller's handler, and this runnable returns
                    // right after posting, without calling callback.
                    final AdSelectionController controller = selectionHolder.controller;

                    // post the ad selection task to the controller's handler
                    controller.handler.post(new AdSelectionTask(controller, items, selectionHolder.options,
                            (com.five_corp.ad.internal.adselector.b) selectionHolder.adSelectorCallback));

                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            // we got an unknown error
            callback.onFailure(new DetailedError(
                    com.five_corp.ad.internal.n.AD_CHECK_ERROR_AD_CHECK_RESPONSE_UNKNOWN_ERROR, null, e));
        }
    }
}
