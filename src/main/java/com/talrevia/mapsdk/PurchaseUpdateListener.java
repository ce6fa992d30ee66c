package com.talrevia.mapsdk;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

//invoked when purchase is updated
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    /**
     * Both arguments are ignored, so a null purchase list causes no error.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Purchase updates are not handled here.
    }
}
