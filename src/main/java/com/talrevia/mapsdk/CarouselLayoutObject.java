/*
 * Holds a carousel layout's image list and background color string, both set once in the
 * constructor, and prints them in toString.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

public final class CarouselLayoutObject {
    public final ArrayList images;
    public final String backgroundColor;

    public CarouselLayoutObject(ArrayList images, String backgroundColor) {
        this.images = images;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomLayoutObjectCarousel{images=");
        sb.append(this.images);
        // This separator has no space after the comma, giving images=[...],backgroundColor=...
        sb.append(",backgroundColor=");
        return sb.append(this.backgroundColor).append("}").toString();
    }
}
