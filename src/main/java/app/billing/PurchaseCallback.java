package app.billing;

import java.util.HashMap;

/**
 * Told by BillingClientLifecycle when a purchase has been completed for the client.
 */
public interface PurchaseCallback {

    void onPurchaseCompleted(HashMap<String, Object> result);
}
