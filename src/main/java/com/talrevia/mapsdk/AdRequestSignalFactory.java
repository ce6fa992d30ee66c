/*
 * Builds a signal generator for an ad format, and in the second method prepares it from a request.
 * createSignalGenerator returns a zzfht only when the zzfie.zza gate passes and the per-format
 * flag read from zzbeb is true. Otherwise it returns a zzfis. createSignalGeneratorWithParams
 * calls it first and configures only a zzfht result, returning a zzfis untouched.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.internal.ads.zzbeb;
import com.google.android.gms.internal.ads.zzfhr;
import com.google.android.gms.internal.ads.zzfht;
import com.google.android.gms.internal.ads.zzfia;
import com.google.android.gms.internal.ads.zzfie;
import com.google.android.gms.internal.ads.zzfis;

public final class AdRequestSignalFactory {
    public static zzfhr createSignalGenerator(Context context, int adFormat) {
        if (zzfie.zza()) {
            boolean signalsEnabled;
            // Format values are offset by two before lookup
            switch (adFormat - 2) {
                // Example: adFormat 4 minus 2 lands on case 2, so zzbeb.zzc decides whether
                // signals are enabled.
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    signalsEnabled = (Boolean) zzbeb.zzc.zze();
                    break;
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    signalsEnabled = (Boolean) zzbeb.zzd.zze();
                    break;
                // Example: adFormat 7 minus 2 lands here, so zzbeb.zzb alone decides.
                case 5:
                    signalsEnabled = (Boolean) zzbeb.zzb.zze();
                    break;
                case 20:
                case 21:
                    signalsEnabled = (Boolean) zzbeb.zze.zze();
                    break;
                case 110:
                    signalsEnabled = (Boolean) zzbeb.zzf.zze();
                    break;
                // Any format not listed, after the offset, disables signals and so falls through
                // to the zzfis result.
                default:
                    signalsEnabled = false;
                    break;
            }

            if (signalsEnabled) {
                return new zzfht(context, adFormat);
            }
        }

        return new zzfis();
    }

    public static zzfhr createSignalGeneratorWithParams(Context context, int adFormat, int clickTrackerAdResourceId, zzm request) {
        final zzfhr generator = AdRequestSignalFactory.createSignalGenerator(context, adFormat);
        // Configuration runs in a fixed order: zza, then zzp with the resource id, then zzf with
        // the value derived from request.zzm. zze runs last and only when zzfia.zza accepts zzp_2.
        if (generator instanceof zzfht) {
            generator.zza();
            generator.zzp(clickTrackerAdResourceId);
            generator.zzf(zzaa.zzd(request.zzm));
            final String str = request.zzp_2;
            if (zzfia.zza(str)) {
                generator.zze(str);
            }
        }
        return generator;
    }
}
