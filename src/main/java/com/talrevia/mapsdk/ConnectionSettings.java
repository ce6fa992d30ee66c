/*
 * Holds immutable connection options and fills absent or zero inputs with defaults at
 * construction. For example, retry 0 with a null enabled and a null verbose gives retryCount 1,
 * enabled true and verbose false; timeoutMillis stays null when none is given.
 */
package com.talrevia.mapsdk;

public final class ConnectionSettings {

    public final String baseUrl;
    public final String token;
    public final String locale;
    public final int retryCount;
    public final boolean enabled;
    public final boolean verbose;
    public final Integer timeoutMillis;

    public ConnectionSettings(String baseUrl, String token, String locale, int retry, Boolean enabled, Boolean verbose, Integer timeoutMillis) {
        this.baseUrl = baseUrl;
        this.token = token;
        this.locale = locale;
        // Only exactly zero is replaced, so a negative retry count is stored unchanged.
        this.retryCount = retry != 0 ? retry : 1;
        this.enabled = enabled != null ? enabled : true;
        this.verbose = verbose != null ? verbose : false;
        this.timeoutMillis = timeoutMillis;
    }

}
