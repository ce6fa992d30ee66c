/*
 * Image target for Bitmap resources: setResourceInternal shows the delivered bitmap in the wrapped
 * ImageView, replacing any earlier image.
 */
package com.talrevia.mapsdk;

public final class BitmapImageTarget extends com.talrevia.mapsdk.AnimatableImageTarget<android.graphics.Bitmap> {
    public BitmapImageTarget(android.widget.ImageView imageView) {
        super(imageView);
    }

    @Override // com.talrevia.mapsdk.AnimatableImageTarget
    public final void setResourceInternal(android.graphics.Bitmap resource) {
        this.view.setImageBitmap(resource);
    }
}
