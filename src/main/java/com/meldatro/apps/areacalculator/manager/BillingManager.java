/*
 * Loads cached product details for in-app purchases and subscriptions from saved app preferences
 * into two static maps shared by every caller. loadPlayStoreBillingInfo reads one JSON string per
 * kind, parses each into a map keyed by string, and replaces the matching map. An empty preference
 * leaves that map as it was. Callers must run the load before the maps hold anything.
 */
package com.meldatro.apps.areacalculator.manager;

import util.ObjectUtils;

import android.content.Context;

import com.meldatro.apps.areacalculator.data.ProductDetailsData;
import com.fasterxml.jackson.core.type.TypeReference;

import common.utils.AppUtils;
import common.utils.JsonHelper;

import java.util.HashMap;

import log.AppLogger;

public final class BillingManager {

    public static final BillingManager instance = new BillingManager();

    /**
     * Static and shared by every caller; it starts empty, so the getter returns an empty map until
     * a load replaces it.
     */
    public static HashMap<String, ProductDetailsData> inventoryProductMap = new HashMap<>();

    public static HashMap<String, ProductDetailsData> subsInventoryProductMap = new HashMap<>();

    /**
     * Returns the in-app map only, as a raw type, and it can be null after a load that found no
     * mapper.
     */
    public final HashMap getInventoryProductMap() {
        return inventoryProductMap;
    }

    public final void loadPlayStoreBillingInfo(Context context) {
        AppUtils.Helper helper = AppUtils.Helper;
        String playStoreInAppBillingInfo = helper.getPrefString(context, "PLAY_STORE_IN_APP_BILLING_INFO", "");
        AppLogger.log("playStoreInAppBillingInfo : " + playStoreInAppBillingInfo);
        // An empty or missing preference skips parsing, so the map keeps whatever it held before
        // and is not cleared.
        if (!ObjectUtils.isEmpty(playStoreInAppBillingInfo)) {
            JsonHelper jsonHelper = JsonHelper.Companion.getMapper();
            // If no mapper is available the map becomes null rather than empty, so readers of this
            // field must allow for null.
            inventoryProductMap = (jsonHelper != null ? (HashMap<String, ProductDetailsData>) jsonHelper.read(playStoreInAppBillingInfo, new TypeReference<HashMap<String, ProductDetailsData>>() {
            }) : null);
        }
        AppLogger.log("inventoryProductMap : " + inventoryProductMap);

        String playStoreSubsBillingInfo = helper.getPrefString(context, "PLAY_STORE_SUBS_BILLING_INFO", "");
        AppLogger.log("playStoreSubsBillingInfo : " + playStoreSubsBillingInfo);
        if (!ObjectUtils.isEmpty(playStoreSubsBillingInfo)) {
            JsonHelper jsonHelper = JsonHelper.Companion.getMapper();
            // Follows the same rules as the in-app branch: a missing mapper leaves this map null.
            subsInventoryProductMap = (jsonHelper != null ? (HashMap<String, ProductDetailsData>) jsonHelper.read(playStoreSubsBillingInfo, new TypeReference<HashMap<String, ProductDetailsData>>() {
            }) : null);
        }
        AppLogger.log("subsInventoryProductMap : " + subsInventoryProductMap);
    }

}
