// Stand-in for Play Billing's Purchase (the billing library is not served here): a purchase read from its JSON
// string. The stand-in client never makes one; only tests hand one to the app. JSON fields read: orderId,
// productId or productIds, purchaseState (0 or absent is purchased, other values pending), purchaseToken,
// acknowledged, autoRenewing.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }

    /** 1 purchased, 2 pending. */
    public int getPurchaseState() {
        return json.optInt("purchaseState", 0) == 0 ? 1 : 2;
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", false);
    }

    public boolean isAutoRenewing() {
        return json.optBoolean("autoRenewing", false);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
