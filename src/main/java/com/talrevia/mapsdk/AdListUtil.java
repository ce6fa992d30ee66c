/*
 * Two static adapters over zzacu values: identity returns its argument unchanged, and emptyList
 * ignores its argument and returns the list given by zzgjz.zzi().
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzacu;
import com.google.android.gms.internal.ads.zzgjz;

import java.util.List;

import org.checkerframework.dataflow.qual.SideEffectFree;

public final class AdListUtil {
    @SideEffectFree
    public static zzacu identity(zzacu ad) { return ad; }

    public static List emptyList(zzacu ad) { return zzgjz.zzi(); }
}
