/*
 * Binds a native ad layout whose views carry no data expressions. bindView maps eight slots,
 * passes six of the views to the NativeAdBinding superclass, tags the root and calls
 * invalidateAll. After that the binding tracks a single dirty bit, which executeBindings clears
 * without touching any view.
 */
package com.talrevia.mapsdk;

import galtaren.smarterbus.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.imageview.ShapeableImageView;

public final class NativeAdBinding2 extends NativeAdBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Has no initializer, so it stays 0 until bindView sets it; the only bit used afterwards is 1,
     * set by invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adChoice, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.headline, 3);
        sViewsWithIds.put(R.id.body, 4);
        sViewsWithIds.put(R.id.callToAction, 5);
        sViewsWithIds.put(R.id.mediaView, 6);
        sViewsWithIds.put(R.id.ivNativeAd, 7);
    }

    /**
     * Parameters arrive as ad choice, body, call to action, headline, icon, media view, but the
     * superclass receives the headline before body and call to action.
     */
    public NativeAdBinding2(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final AdChoicesView AdChoice,
            @NonNull final TextView bodyTv,
            @NonNull final TextView callToActionTv,
            @NonNull final TextView headlineTv,
            @NonNull final ShapeableImageView iconIv,
            @NonNull final MediaView mediaViewIv
    ) {
        super(
                bindingComponent,
                root,
                AdChoice,
                headlineTv,
                bodyTv,
                callToActionTv,
                iconIv,
                mediaViewIv
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        // No observable fields are registered, so every field change is refused.
        return false;
    }

    @Override
    public final boolean setVariable(
            final int variableId,
            @Nullable final Object variable
    ) {
        // Accepts any variable id by returning true, without storing the value.
        return true;
    }

    /**
     * What the belmeto-ads mapper does for native_ad_layout: collects the views by id, clears the
     * layout tag of the root and binds.
     */
    public static NativeAdBinding2 bindView(DataBindingComponent component, View view) {
        // Slots 1 to 7 come from sViewsWithIds and slot 0 is the root; the casts below must match
        // the view types behind those ids.
        Object[] bindings = mapBindings(component, view, 8, null, sViewsWithIds);
        NativeAdBinding2 binding = new NativeAdBinding2(component, view, (AdChoicesView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3],
                (ShapeableImageView) bindings[2], (MediaView) bindings[6]);
        // The -1 is overwritten with 1 by the invalidateAll call below.
        binding.mDirtyFlags = -1L;
        view.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
