/*
 * Glide image target for a SideDrawerFragment: on success it logs an event and puts the loaded
 * drawable into the fragment's c0 image view; on failure it logs an event, hides b0, shows e0 and
 * moves focus to f0.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.internal.atv_ads_framework.zzf;
import com.google.android.gms.internal.atv_ads_framework.zzm;
import com.google.android.gms.internal.atv_ads_framework.zzn;
import com.google.android.tv.ads.controls.SideDrawerFragment;

public final class SideDrawerImageTarget extends DrawableImageViewTarget {
    public final SideDrawerFragment fragment;

    public SideDrawerImageTarget(SideDrawerFragment sideDrawerFragment, ImageView imageView) {
        super(imageView);
        this.fragment = sideDrawerFragment;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable obj, @Nullable Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) obj;
        SideDrawerFragment sideDrawerFragment = this.fragment;
        // Success and failure events share zza(2) and zzc(2); only the failure event also sets
        // zzb(4).
        zzf logger = zzf.zza(sideDrawerFragment.requireContext());
        zzm builder = zzn.zza();
        builder.zza(2);
        builder.zzc(2);
        logger.zzb((zzn) builder.zzi());
        sideDrawerFragment.c0.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        SideDrawerFragment sideDrawerFragment = this.fragment;
        zzf logger = zzf.zza(sideDrawerFragment.requireContext());
        zzm builder = zzn.zza();
        builder.zza(2);
        builder.zzc(2);
        builder.zzb(4);
        logger.zzb((zzn) builder.zzi());
        // 8 and 0 are View.GONE and View.VISIBLE, so b0 leaves the layout and e0 appears.
        sideDrawerFragment.b0.setVisibility(8);
        sideDrawerFragment.e0.setVisibility(0);
        sideDrawerFragment.f0.requestFocus();
    }
}
