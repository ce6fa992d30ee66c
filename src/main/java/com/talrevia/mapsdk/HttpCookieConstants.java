/*
 * Dagger-generated IHttpCookieProvider implementation whose only declared member is the constant
 * DEFAULT_VALUE, set to zero.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

import galtaren.smarterbus.kmm.network.IHttpCookieProvider;

@DaggerGenerated
@IdentifierNameString
public final class HttpCookieConstants implements IHttpCookieProvider {
    public static final int DEFAULT_VALUE = 0;
}
