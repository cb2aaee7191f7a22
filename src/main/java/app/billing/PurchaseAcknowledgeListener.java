/*
 * Finishes a purchase after its acknowledgement. When the billing library reports the acknowledge
 * call as OK (response code 0), the purchase and its restore flag go to
 * BillingClientLifecycle.completeClientPurchase. Any other code is only logged.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import log.AppLogger;

/**
 * Completes the purchase for the client once Play has acknowledged it.
 */
public final class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {

    private final Purchase purchase;
    /**
     * Passed unchanged to completeClientPurchase.
     */
    private final boolean restoreState;

    public PurchaseAcknowledgeListener(Purchase purchase, boolean restoreState) {
        this.purchase = purchase;
        this.restoreState = restoreState;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        AppLogger.debug("onAcknowledgePurchaseResponse: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            BillingClientLifecycle.INSTANCE.completeClientPurchase(purchase, restoreState);
        }
    }
}
