/*
 * Holder for an animated image layout whose final fields keep a list of images, a period in
 * milliseconds and a repeat flag, all set once by the constructor.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

public final class AnimatedImageLayout {
    public final boolean repeated;
    public final ArrayList images;
    public final int periodMs;

    public AnimatedImageLayout(ArrayList images, int periodMs, boolean repeated) {
        this.repeated = repeated;
        this.images = images;
        this.periodMs = periodMs;
    }

    @Override
    public final String toString() {
        // Output looks like CustomLayoutObjectAnimatedImage{repeated=true, images=[...],
        // periodMs=500}.
        StringBuilder sb = new StringBuilder("CustomLayoutObjectAnimatedImage{repeated=");
        sb.append(this.repeated);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", periodMs=");
        return sb.append(this.periodMs).append('}').toString();
    }
}
