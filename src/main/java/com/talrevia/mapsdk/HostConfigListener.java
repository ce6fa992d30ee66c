/*
 * Receives host configuration updates and stores three host names: ad check, bid and error report.
 * Each takes the configured value when it is non-null and a built-in default otherwise.
 */
package com.talrevia.mapsdk;

public final class HostConfigListener implements com.five_corp.ad.internal.hub.global.d {
	@Override
	public final void b(ExpiringValue v) {
		// v.value and its hostConfig must be non-null, or this throws NullPointerException before
		// any field changes.
		DefaultSignalListener config = v.value.hostConfig;

		String host = "adchk.fivecdm.com";
		if (config.adCheckHost != null) {
			host = config.adCheckHost;
		}
		this.adCheckHost = host;

		host = "bc2.fivecdm.com";
		if (config.bidHost != null) {
			host = config.bidHost;
		}
		this.bidHost = host;

		host = "er.fivecdm.com";
		if (config.errorReportHost != null) {
			host = config.errorReportHost;
		}
		this.errorReportHost = host;
	}
	/**
	 * These three fields stay null until the first call to b.
	 */
	public String adCheckHost;
	public String bidHost;
	public String errorReportHost;
}
