/* Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.applovin.mediation;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat();

    private MaxAdFormat() {}
}
