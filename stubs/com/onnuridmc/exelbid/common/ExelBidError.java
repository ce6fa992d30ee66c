/* Stand-in for the ExelBid ads SDK (com.onnuridmc.exelbid), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.onnuridmc.exelbid.common;

public enum ExelBidError {
    NETWORK_DISCONNECTED("Network is disconnected."),
    NETWORK_EXCEPTION("Network exception."),
    NETWORK_RESPONSE("Network response error."),
    CANCEL("Request cancelled."),
    WARMING_UP("Ad server is warming up."),
    NO_FILL("No ad to show."),
    UNSPECIFIED("Unspecified error.");

    private final String errorMessage;

    ExelBidError(String errorMessage) { this.errorMessage = errorMessage; }

    public String getErrorMessage() { return errorMessage; }

    /** HTTP status reported with "no fill" (204 No Content). */
    public static final int STATUS_NO_CONTENT = 204;
}
