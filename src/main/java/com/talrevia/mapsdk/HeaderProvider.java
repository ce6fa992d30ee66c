/*
 * Reports the response headers of any DataSource as an empty immutable map, ignoring the argument.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;

import java.util.Collections;
import java.util.Map;

public final class HeaderProvider {
	@UnstableApi
	public static Map getResponseHeaders(DataSource dataSource) {
		return Collections.emptyMap();
	}
}
