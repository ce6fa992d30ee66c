/* Stand-in for the AdPie ads SDK (com.gomfactory.adpie), which no registry serves: only the members the
 * app calls; every ad load answers "no fill". */
package com.gomfactory.adpie.sdk;

public class AdPieError {
    /** AdPie's "no ad" error code. */
    public static final int NO_FILL = 100;

    public static String getMessage(int errorCode) {
        return errorCode == NO_FILL ? "No Fill" : "Error " + errorCode;
    }
}
