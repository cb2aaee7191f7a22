/*
 * Finishes a consumable purchase after the consume call. A response code of 0 (OK) hands the
 * purchase to BillingClientLifecycle.completeClientPurchase, while any other code is only logged.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import log.AppLogger;

/**
 * Completes a consumable purchase for the client once Play has consumed it.
 */
public final class PurchaseConsumeListener implements ConsumeResponseListener {

    private final Purchase purchase;

    public PurchaseConsumeListener(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        AppLogger.debug("onConsumeResponse: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            // A consumed purchase always completes with the restore flag false.
            BillingClientLifecycle.INSTANCE.completeClientPurchase(purchase, false);
        }
    }
}
