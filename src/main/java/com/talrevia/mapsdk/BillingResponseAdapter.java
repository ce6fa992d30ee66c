/*
 * Implements the Play Billing PurchasesResponseListener. Its constructor takes a
 * com.inmobi.media.ra but stores nothing.
 */
package com.talrevia.mapsdk;

import com.android.billingclient.api.PurchasesResponseListener;

public final class BillingResponseAdapter implements PurchasesResponseListener {
   public BillingResponseAdapter(com.inmobi.media.ra owner) {
   }
}
