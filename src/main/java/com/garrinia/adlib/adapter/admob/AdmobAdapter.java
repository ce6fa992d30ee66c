/*
 * Connects Google Mobile Ads mediation to the Adlib SDK through the initialize method and one load
 * method for each of banner, interstitial and rewarded requests. Initialization reads the Adlib
 * app id from manifest meta-data and passes it, with a listener that relays the outcome to AdMob's
 * callback, to lb7's c(). Every load method follows the same order. It wraps the configuration and
 * AdMob's load callback in an adapter object, reads the ad unit id from the server parameter
 * "parameter", builds the ad object and its loader, and links them. It then installs a listener
 * that wraps the adapter object and calls the loader's c() last.
 */
package com.garrinia.adlib.adapter.admob;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.talrevia.mapsdk.bb;
import com.talrevia.mapsdk.cb;
import com.talrevia.mapsdk.db;
import com.talrevia.mapsdk.eo6;
import com.talrevia.mapsdk.hh6;
import com.talrevia.mapsdk.ib;
import com.talrevia.mapsdk.jb;
import com.talrevia.mapsdk.k27;
import com.talrevia.mapsdk.kb;
import com.talrevia.mapsdk.ko3;
import com.talrevia.mapsdk.lb;
import com.talrevia.mapsdk.lb7;
import com.talrevia.mapsdk.ob;

import java.util.List;

/**
 * Google AdMob mediation adapter for the Adlib SDK.
 * <p>
 * Bridges banner, interstitial and rewarded ads.
 */
public class AdmobAdapter extends Adapter {

  /**
   * Splits "6.0.4" on dots and parses the three parts into major 6, minor 0, micro 4. Any parse or
   * index failure is caught and reported as 0.0.0 instead of being thrown.
   */
  @NonNull
  @Override
  public VersionInfo getSDKVersionInfo() {
    try {
      String[] versionArray = "6.0.4".split("\\.");
      return new VersionInfo(
          Integer.parseInt(versionArray[0]),
          Integer.parseInt(versionArray[1]),
          Integer.parseInt(versionArray[2]));
    } catch (Exception ignored) {
      return new VersionInfo(0, 0, 0);
    }
  }

  @NonNull
  @Override
  public VersionInfo getVersionInfo() {
    try {
      String[] versionArray = "6.0.4.0".split("\\.");
      return new VersionInfo(
          Integer.parseInt(versionArray[0]),
          Integer.parseInt(versionArray[1]),
          Integer.parseInt(versionArray[2]));
    } catch (Exception ignored) {
      return new VersionInfo(0, 0, 0);
    }
  }

  /**
   * If the app id cannot be read, the call ends through onInitializationFailed and c() is never
   * called. Otherwise the AdmobInitListener given to c() carries AdMob's callback for the final
   * result.
   */
  @Override
  public void initialize(@NonNull Context context,
      @NonNull InitializationCompleteCallback initializationCompleteCallback,
      @NonNull List<MediationConfiguration> mediationConfigurations) {
    // read the Adlib app id from the manifest meta-data
    lb7 sdkManager = lb7.a();
    // The metadata lookup and the c() call both hold the lock of the object returned by lb7.a().
    // Concurrent initialize calls that get the same object are therefore serialized.
    synchronized (sdkManager) {
      String adlibAppId;
      // An unknown package lands in the catch. So does a manifest without meta-data, because
      // metaData is then null and getString throws NullPointerException. A missing key is
      // different: getString returns null and initialization continues with a null id.
      try {
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
            context.getPackageName(),
            PackageManager.GET_META_DATA);
        adlibAppId = applicationInfo.metaData.getString("com.garrinia.adlib.ADLIB_APP_ID");
      } catch (Exception e) {
        initializationCompleteCallback.onInitializationFailed("Initialization failed");
        return;
      }
      sdkManager.c(context, adlibAppId, new AdmobInitListener(initializationCompleteCallback));
    }
  }

  /**
   * Links four objects: db wraps AdMob's configuration and callback, bb is made from the ad unit
   * id and context and stored in db.Z, cb wraps db, and cb goes onto the view's a0 loader.
   */
  @Override
  public void loadBannerAd(
      @NonNull MediationBannerAdConfiguration mediationBannerAdConfiguration,
      @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {

    db adapterBannerAd = new db(mediationBannerAdConfiguration, mediationAdLoadCallback);
    // Bundle.getString returns null when "parameter" is absent, and that null is passed on
    // unchanged here and in the other load methods.
    String adlibAdUnitId = mediationBannerAdConfiguration.getServerParameters().getString("parameter");

    bb adView = new bb(adlibAdUnitId, mediationBannerAdConfiguration.getContext());
    // Stored before the listener is built and before c() runs, so db already references the view
    // during loading.
    adapterBannerAd.Z = adView;

    cb listener = new cb(adapterBannerAd);

    eo6 loader = adView.a0;
    // The listener is set on b0 before c() is called, so it is in place during that call.
    loader.b0 = listener;
    loader.c();
  }

  /**
   * Unlike the banner path, this method builds the loader itself. A k27, typed as eo6, receives
   * the ad unit id in Z and the context in d0, goes into ko3.Z, and jb holds that ko3 in b0.
   */
  @Override
  public void loadInterstitialAd(
      @NonNull MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration,
      @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {

    jb adapterInterstitialAd = new jb(mediationInterstitialAdConfiguration, mediationAdLoadCallback);
    String adlibAdUnitId = mediationInterstitialAdConfiguration.getServerParameters().getString("parameter");
    Context context = mediationInterstitialAdConfiguration.getContext();

    ko3 interstitialAd = new ko3();
    eo6 loader = new k27();
    loader.Z = adlibAdUnitId;
    loader.d0 = context;
    interstitialAd.Z = loader;
    adapterInterstitialAd.b0 = interstitialAd;

    ib listener = new ib(adapterInterstitialAd);

    // As with banners, ib wraps jb and is set on the loader's b0 before c().
    loader.b0 = listener;
    loader.c();
  }

  /**
   * hh6 receives the ad unit id and context in its constructor and is stored in ob.a. The ob goes
   * into lb.b0, and the kb listener wrapping lb is set on hh6.b0 before c() is called.
   */
  @Override
  public void loadRewardedAd(
      @NonNull MediationRewardedAdConfiguration mediationRewardedAdConfiguration,
      @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {

    lb adapterRewardedAd = new lb(mediationRewardedAdConfiguration, mediationAdLoadCallback);
    String adlibAdUnitId = mediationRewardedAdConfiguration.getServerParameters().getString("parameter");
    Context context = mediationRewardedAdConfiguration.getContext();

    ob videoPlayer = new ob();
    hh6 loadTask = new hh6(adlibAdUnitId, context);
    videoPlayer.a = loadTask;
    adapterRewardedAd.b0 = videoPlayer;

    kb loadListener = new kb(adapterRewardedAd);

    loadTask.b0 = loadListener;
    loadTask.c();
  }

  // Rewarded interstitial ads fall back to the default implementation
  @Override
  public void loadRewardedInterstitialAd(
      @NonNull MediationRewardedAdConfiguration mediationRewardedAdConfiguration,
      @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
    super.loadRewardedInterstitialAd(mediationRewardedAdConfiguration, mediationAdLoadCallback);
  }

}
