/* Stand-in for the AdPopcorn SSP ads SDK (com.igaworks.ssp), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.igaworks.ssp;

public class SSPErrorCode {
    /** The SDK's "no ad" error. */
    public static final int NO_AD = 5002;

    private final int errorCode;
    private final String errorMessage;

    public SSPErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
}
