/*
 * Abstract data-binding base for a native ad layout. It keeps final references to the AdChoices
 * view, the headline, body and call-to-action texts, the icon and the media view. Instances come
 * from the static inflate method, which inflates the native_ad_layout resource and returns the
 * resulting binding cast to this type.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NativeAdBinding extends ViewDataBinding {

    public static final int DEFAULT_VERSION = 0;

    @NonNull
    public final AdChoicesView adChoicesView;
    @NonNull
    public final TextView headlineView;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final TextView callToActionView;
    @NonNull
    public final ShapeableImageView iconView;
    @NonNull
    public final MediaView mediaView;

    public NativeAdBinding(DataBindingComponent bindingComponent, View _root, AdChoicesView adChoicesView, TextView headlineView, TextView bodyView, TextView callToActionView, ShapeableImageView iconView, MediaView mediaView) {
        // 0 means no fields are observed, so this class only holds the views.
        super((Object) bindingComponent, _root, 0);
        this.adChoicesView = adChoicesView;
        this.headlineView = headlineView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.iconView = iconView;
        this.mediaView = mediaView;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attach set to false, the root view is not added anywhere, and the
        // caller must place it in the hierarchy. The cast fails if that layout's binding is not a
        // NativeAdBinding.
        return (NativeAdBinding) ViewDataBinding.inflateInternal(inflater, galtaren.smarterbus.R.layout.native_ad_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
