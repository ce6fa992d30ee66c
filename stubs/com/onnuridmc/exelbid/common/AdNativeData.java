/* Stand-in for the ExelBid ads SDK (com.onnuridmc.exelbid), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.onnuridmc.exelbid.common;

/** The assets of a loaded native ad. */
public class AdNativeData {
    private final String title, text, ctatext, icon, main, adInfoImgUrl;
    private final float rating;

    public AdNativeData(String title, String text, String ctatext, float rating, String icon, String main, String adInfoImgUrl) {
        this.title = title;
        this.text = text;
        this.ctatext = ctatext;
        this.rating = rating;
        this.icon = icon;
        this.main = main;
        this.adInfoImgUrl = adInfoImgUrl;
    }

    public String getTitle() { return title; }
    public String getText() { return text; }
    public String getCtatext() { return ctatext; }
    public float getRating() { return rating; }
    public String getIcon() { return icon; }
    public String getMain() { return main; }
    public String getAdInfoImgUrl() { return adInfoImgUrl; }
}
