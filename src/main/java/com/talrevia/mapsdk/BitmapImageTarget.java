package com.talrevia.mapsdk;

public final class BitmapImageTarget extends com.talrevia.mapsdk.AnimatableImageTarget {
    public BitmapImageTarget(android.widget.ImageView imageView) {
        super(imageView);
    }

    @Override // com.talrevia.mapsdk.AnimatableImageTarget
    public final void setResource(java.lang.Object obj) {
        this.view.setImageBitmap((android.graphics.Bitmap) obj);
    }
}
