/*
 * Builds a lookup from ad-network keys, written as ad_aid_ plus an upper-case network name, to
 * that network's numeric id held as a string. One shared table is handed out through a lazily
 * created singleton. The constructor walks ids 0 to 711 and names each through a string switch. It
 * stores an entry only when a name was found, so gaps such as 5, 8, 17 to 19, 28, 34 to 699 and
 * 705 to 710 produce nothing.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import java.util.Hashtable;

public final class AdNetworkIdMap {
    /**
     * Stays null until the first getInstance call builds the table.
     */
    public static AdNetworkIdMap instance;

    public Context context = null;
    public boolean initialized = false;

    // key : ad_aid_XXXXX, value: code
    public final Hashtable<String, String> adIdByNetwork = new Hashtable<String, String>();

    public AdNetworkIdMap() {
        // Ids 0 to 711 are tried. Ids with no name in the switch below get no entry.
        for (int i = 0; i <= 711; i++) {
            // The id is converted to text because the switch matches string case labels.
            String airId = String.valueOf(i);
            String name;
            switch (airId) {
                case "0":
                    name = "ADFIT";
                    break;
                case "1":
                    name = "ADCUBE";
                    break;
                case "2":
                    name = "ADMOB";
                    break;
                case "3":
                    name = "CAULY";
                    break;
                case "4":
                    name = "TAD";
                    break;
                case "6":
                    name = "INMOBI";
                    break;
                case "7":
                    name = "ADLIB";
                    break;
                case "9":
                    name = "NAVER";
                    break;
                case "10":
                    name = "MM";
                    break;
                case "11":
                    name = "MOJIVA";
                    break;
                case "12":
                    name = "SHALLWEAD";
                    break;
                case "13":
                    name = "ADHUB";
                    break;
                case "14":
                    name = "AROUNDERS";
                    break;
                case "15":
                    name = "ADSQUARE";
                    break;
                case "16":
                    name = "ADMIXER";
                    break;
                case "20":
                    name = "MMEDIA";
                    break;
                case "21":
                    name = "MOPUB";
                    break;
                case "22":
                    name = "MOBCLIX";
                    break;
                case "23":
                    name = "AMOAD";
                    break;
                case "24":
                    name = "MEDIBAAD";
                    break;
                case "25":
                    name = "MEZZO";
                    break;
                case "26":
                    name = "GOOGLEMED";
                    break;
                case "27":
                    name = "ADMOBECPM";
                    break;
                case "29":
                    name = "UPLUSAD";
                    break;
                case "30":
                    name = "AMAZON";
                    break;
                case "31":
                    name = "MOBFOX";
                    break;
                case "32":
                    name = "TNK";
                    break;
                case "33":
                    name = "FACEBOOK";
                    break;
                case "700":
                    name = "CUSTOM0";
                    break;
                case "701":
                    name = "CUSTOM1";
                    break;
                case "702":
                    name = "CUSTOM2";
                    break;
                case "703":
                    name = "CUSTOM3";
                    break;
                case "704":
                    name = "CUSTOM4";
                    break;
                case "711":
                    name = "HOUSE";
                    break;
                default:
                    // An empty name marks an id with no network, and the check below then skips
                    // it.
                    name = "";
                    break;
            }
            // Tracing two ids: 2 reaches the ADMOB case, so ad_aid_ADMOB gets "2". 5 falls to
            // default, gets the empty name and is skipped.
            if (!name.isEmpty()) {
                // Each case yields a distinct name, so no put here overwrites an earlier entry.
                adIdByNetwork.put("ad_aid_" + name, String.valueOf(i));
            }
        }
    }

    /**
     * The method is synchronized, so two threads making the first call together still build only
     * one table.
     */
    public static synchronized AdNetworkIdMap getInstance() {
        if (instance == null) {
            instance = new AdNetworkIdMap();
        }
        return instance;
    }
}
