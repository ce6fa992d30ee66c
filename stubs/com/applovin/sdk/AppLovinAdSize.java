/* Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.applovin.sdk;

public final class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize(320, 50, "BANNER");
    public static final AppLovinAdSize LEADER = new AppLovinAdSize(728, 90, "LEADER");
    public static final AppLovinAdSize MREC = new AppLovinAdSize(300, 250, "MREC");

    private final int width;
    private final int height;
    private final String label;

    private AppLovinAdSize(int width, int height, String label) {
        this.width = width;
        this.height = height;
        this.label = label;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getLabel() { return label; }

    @Override public String toString() { return label; }
}
