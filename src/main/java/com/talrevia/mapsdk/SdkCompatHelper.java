/*
 * Static pass-throughs to platform calls: requestChecksums forwards the package name, the caller's
 * installer list and the listener with fixed arguments, setTrackLanguage sets a track change
 * event's language, and castToOutcomeReceiver casts any object to OutcomeReceiver, throwing
 * ClassCastException when it is not one.
 */
package com.talrevia.mapsdk;

import android.content.pm.PackageManager;
import android.media.metrics.TrackChangeEvent;
import android.os.OutcomeReceiver;

import com.google.android.gms.internal.pal.zzfi;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class SdkCompatHelper {
   public static void requestChecksums(PackageManager manager, String packageName, ArrayList trustedInstallers, zzfi listener)
         throws PackageManager.NameNotFoundException, CertificateEncodingException {
      // The false argument asks for the base package only, not its splits; both checked exceptions
      // go to the caller.
      manager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
   }

   public static void setTrackLanguage(TrackChangeEvent.Builder builder, String language) {
      builder.setLanguage(language);
   }

   public static OutcomeReceiver castToOutcomeReceiver(Object receiver) {
      return (OutcomeReceiver) receiver;
   }
}
