/*
 * Adapts an analytics delegate to the zzlx interface by forwarding each call to one delegate
 * method, renaming the method but passing arguments and results through unchanged. It keeps no
 * state beyond the delegate, so the delegate's own thread rules and null handling apply as they
 * stand. The names on the two sides do not line up in any regular pattern, so a change on either
 * side must be matched here pair by pair.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzkc;
import com.google.android.gms.measurement.internal.zzlx;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements zzlx {
    public final zzff delegate;

    public AnalyticsBridge(zzff delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override
    @Nullable
    public final Object zzg(int i) {
        // zzg maps to the delegate's zzi, not zzg, and the integer goes through as given.
        return this.delegate.zzi(i);
    }

    @Override
    @Nullable
    public final String zzh() {
        return this.delegate.zzm();
    }

    @Override
    @Nullable
    public final String zzi() {
        return this.delegate.zzn();
    }

    @Override
    @Nullable
    public final String zzj() {
        return this.delegate.zzo();
    }

    @Override
    @Nullable
    public final String zzk() {
        return this.delegate.zzp();
    }

    @Override
    public final List zzm(@Nullable String str, @Nullable String str2) {
        return this.delegate.zzq(str, str2);
    }

    @Override
    public final Map zzo(@Nullable String str, @Nullable String str2, boolean z) {
        return this.delegate.zzr(str, str2, z);
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzv(str);
    }

    @Override
    public final void zzq(String str, @Nullable String str2, @Nullable Bundle bundle) {
        this.delegate.zzw(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzx(str);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        this.delegate.zzz(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        this.delegate.zzA(str, str2, bundle, j);
    }

    /**
     * zzu and zzx both take a zzkc listener but reach different delegate methods, zzC here and zzQ
     * below, so the two routes must stay distinct.
     */
    @Override
    public final void zzu(zzkc listener) {
        this.delegate.zzC(listener);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzF(bundle);
    }

    @Override
    public final void zzw(zzkb interceptor) {
        this.delegate.zzK(interceptor);
    }

    @Override
    public final void zzx(zzkc listener) {
        this.delegate.zzQ(listener);
    }
}
