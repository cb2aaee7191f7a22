package com.meldatro.apps.areacalculator.manager;

import I5.m_2;

import android.content.Context;

import com.meldatro.apps.areacalculator.data.ProductDetailsData;
import com.fasterxml.jackson.core.type.TypeReference;

import common.utils.AppUtils;
import common.utils.JsonHelper;

import java.util.HashMap;

import logger.AppLogger;

public final class BillingManager {

    public static final BillingManager instance = new BillingManager();

    public static HashMap<String, ProductDetailsData> inventoryProductMap = new HashMap<>();

    public static HashMap<String, ProductDetailsData> subsInventoryProductMap = new HashMap<>();

    public final HashMap getInventoryProductMap() {
        return inventoryProductMap;
    }

    public final void loadPlayStoreBillingInfo(Context context) {
        AppUtils.Helper helper = AppUtils.Companion;
        String playStoreInAppBillingInfo = helper.getPrefString(context, "PLAY_STORE_IN_APP_BILLING_INFO", "");
        AppLogger.INSTANCE.log("playStoreInAppBillingInfo : " + playStoreInAppBillingInfo);
        if (!m_2.a(playStoreInAppBillingInfo)) {
            JsonHelper jsonHelper = JsonHelper.Companion.getMapper();
            inventoryProductMap = (jsonHelper != null ? (HashMap<String, ProductDetailsData>) jsonHelper.read(playStoreInAppBillingInfo, new TypeReference<HashMap<String, ProductDetailsData>>() {
            }) : null);
        }
        AppLogger.INSTANCE.log("inventoryProductMap : " + inventoryProductMap);

        String playStoreSubsBillingInfo = helper.getPrefString(context, "PLAY_STORE_SUBS_BILLING_INFO", "");
        AppLogger.INSTANCE.log("playStoreSubsBillingInfo : " + playStoreSubsBillingInfo);
        if (!m_2.a(playStoreSubsBillingInfo)) {
            JsonHelper jsonHelper = JsonHelper.Companion.getMapper();
            subsInventoryProductMap = (jsonHelper != null ? (HashMap<String, ProductDetailsData>) jsonHelper.read(playStoreSubsBillingInfo, new TypeReference<HashMap<String, ProductDetailsData>>() {
            }) : null);
        }
        AppLogger.INSTANCE.log("subsInventoryProductMap : " + subsInventoryProductMap);
    }

}
