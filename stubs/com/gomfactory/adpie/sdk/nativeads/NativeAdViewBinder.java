/* Stand-in for the AdPie ads SDK (com.gomfactory.adpie), which no registry serves: only the members the
 * app calls; every ad load answers "no fill". */
package com.gomfactory.adpie.sdk.nativeads;

/** The layout ids a native ad is drawn into (the app passes none). */
public class NativeAdViewBinder {}
