/*
 * Value object grouping a title, a subtitle and an AdItem, all set once in the constructor.
 */
package com.talrevia.mapsdk;

public final class TextPairHolder {
    public final AdItem options;
    public final String subtitle;
    public final String title;

    public TextPairHolder(String title, String subtitle, AdItem options) {
        this.title = title;
        this.subtitle = subtitle;
        this.options = options;
    }
}
