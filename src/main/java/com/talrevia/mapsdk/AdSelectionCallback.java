/*
 * Forwards a download error, together with the b selection captured at construction, to the
 * selector's onSelectionResult handler whenever a is called.
 */
package com.talrevia.mapsdk;

public final class AdSelectionCallback
    implements com.five_corp.ad.internal.context.r {

  public final AdContext2 adSelector;
  /**
   * Stored as Object but set from a b by the constructor; a casts it back.
   */
  public final Object selection;

  public AdSelectionCallback(AdContext2 adSelector, com.five_corp.ad.internal.adselector.b selection) {
    this.adSelector = adSelector;
    this.selection = selection;
  }

  @Override
  public final void a(DownloadError downloadError) {
    this.adSelector.onSelectionResult((com.five_corp.ad.internal.adselector.b) this.selection,
            downloadError);
  }
}
