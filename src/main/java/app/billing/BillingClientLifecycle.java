package app.billing;

import F1.c_2;
import F1.f_2;
import F1.h_2;
import F1.j_2;
import F1.k_2;
import F1.l_2;
import F1.n_2;
import F1.p_2;
import F1.q_2;

import I5.m_2;

import K5.u_2;

import L5.G_2;
import L5.o_2;
import L5.w_2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.g_2;

import com.android.billingclient.api.Purchase;
import com.meldatro.apps.areacalculator.R;
import com.meldatro.apps.areacalculator.application.BaseApplication;
import com.meldatro.apps.areacalculator.data.OfferDetails;
import com.meldatro.apps.areacalculator.data.PricingPhase;
import com.meldatro.apps.areacalculator.data.PricingPhases;
import com.meldatro.apps.areacalculator.data.ProductDetailsData;
import com.meldatro.apps.areacalculator.manager.BillingManager;

import common.utils.AppUtils;
import common.utils.ObjectSerializer;

import h6.r_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BillingClientLifecycle implements g_2 {
    public static final BillingClientLifecycle INSTANCE = new BillingClientLifecycle();


    public static BaseApplication application;

    public static Activity activity;

    public static c_2 billingClient;

    public static final List inAppProductIds = o_2.j("in_app_test", "remove_ads");

    public static final List subscriptionProductIds = o_2.j("backup_restore");

    public static Map inAppProductDetails = new HashMap();

    public static Map subscriptionProductDetails = new HashMap();

    public static int infoVersion = 1;
    public static String lastQueryProductType = "";


    public static M1.a_2 paymentCallback;
    public static String pendingPayload = "";


    public static l_2 productDetailsListener = new l_2() {
        @Override
        public void a(com.android.billingclient.api.a_2 billingResult, p_2 queryProductDetailsResult) {
            Z5.l_2.f(billingResult, "billingResult");
            Z5.l_2.f(queryProductDetailsResult, "queryProductDetailsResult");
            c7.a_2.a.a("mProductDetailsResponseListener: onProductDetailsResponse");
            int responseCode = BillingResponseCodes.toResponseCode(billingResult.c());
            String debugMessage = billingResult.a();
            Z5.l_2.e(debugMessage, "getDebugMessage(...)");
            if (BillingResponseCodes.isSuccess(responseCode)) {
                List productDetailsList = queryProductDetailsResult.a();
                Z5.l_2.e(productDetailsList, "getProductDetailsList(...)");
                INSTANCE.processProductDetails(productDetailsList, true);
            } else {
                if (BillingResponseCodes.isTransientError(responseCode)) {
                    c7.a_2.a.e("onProductDetailsResponse - Unexpected error: " + responseCode + " " + debugMessage);
                    return;
                }
                c7.a_2.a.b("onProductDetailsResponse: " + responseCode + " " + debugMessage);
            }
        }
    };


    public static l_2 productDetailsSaveListener = new l_2() {
        @Override
        public void a(com.android.billingclient.api.a_2 billingResult, p_2 queryProductDetailsResult) {
            Z5.l_2.f(billingResult, "billingResult");
            Z5.l_2.f(queryProductDetailsResult, "queryProductDetailsResult");
            c7.a_2.a.a("mProductDetailsSaveResponseListener: onProductDetailsResponse");
            int responseCode = BillingResponseCodes.toResponseCode(billingResult.c());
            String debugMessage = billingResult.a();
            Z5.l_2.e(debugMessage, "getDebugMessage(...)");
            if (BillingResponseCodes.isSuccess(responseCode)) {
                List productDetailsList = queryProductDetailsResult.a();
                Z5.l_2.e(productDetailsList, "getProductDetailsList(...)");
                INSTANCE.processProductDetails(productDetailsList, true);
                return;
            }
            if (BillingResponseCodes.isTransientError(responseCode)) {
                c7.a_2.a.e("onProductDetailsResponse - Unexpected error: " + responseCode + " " + debugMessage);
                return;
            }
            c7.a_2.a.b("onProductDetailsResponse: " + responseCode + " " + debugMessage);
        }
    };


    public static n_2 purchasesUpdatedListener = new n_2() {
        @Override
        public void a(com.android.billingclient.api.a_2 billingResult, List purchases) {
            Z5.l_2.f(billingResult, "billingResult");
            int responseCode = billingResult.c();
            String debugMessage = billingResult.a();
            Z5.l_2.e(debugMessage, "getDebugMessage(...)");
            c7.a_2.a.a("onPurchasesUpdated: responseCode = " + responseCode + ", debugMessage = " + debugMessage);
            if (responseCode != -1) {
                if (responseCode != 0) {
                    if (responseCode != 1) {
                        if (responseCode != 5) {
                            if (responseCode != 7) {
                                c7.a_2.a.a(debugMessage);
                                return;
                            } else {
                                c7.a_2.a.d("onPurchasesUpdated: The user already owns this item");
                                c7.a_2.a.a(debugMessage);
                                BillingClientLifecycle.queryPurchasesStatic$default(BillingClientLifecycle.INSTANCE, false, null, 3, null);
                                return;
                            }
                        }
                        c7.a_2.a.b("onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The product ID must match and the APK you are using must be signed with release keys.");
                        return;
                    }
                    c7.a_2.a.d("onPurchasesUpdated: User canceled the purchase");
                    return;
                }
                if (!m_2.a(purchases)) {
                    BillingClientLifecycle.processPurchases$default(BillingClientLifecycle.INSTANCE, purchases, false, null, 6, null);
                    return;
                }
                return;
            }
            BillingClientLifecycle.INSTANCE.connectToPlayBillingService();
        }
    };

    public static f_2 billingStateListener = new f_2() {
        @Override
        public void a(com.android.billingclient.api.a_2 billingResult) {
            Z5.l_2.f(billingResult, "billingResult");
            int responseCode = billingResult.c();
            String debugMessage = billingResult.a();
            Z5.l_2.e(debugMessage, "getDebugMessage(...)");
            c7.a_2.a_3 treeGroup = c7.a_2.a;
            StringBuilder sb = new StringBuilder();
            sb.append("onBillingSetupFinished: ");
            sb.append(responseCode);
            sb.append(' ');
            sb.append(debugMessage);
            treeGroup.a(sb.toString());
            if (responseCode != 0) {
                if (responseCode != 3) {
                    c7.a_2.a.a(debugMessage);
                    return;
                } else {
                    c7.a_2.a.a(debugMessage);
                    return;
                }
            }
            c7.a_2.a.a("onBillingSetupFinished successfully");
            BillingClientLifecycle.INSTANCE.setupAfterConnection();
        }

        @Override
        public void b() {
            c7.a_2.a.a("onBillingServiceDisconnected");
        }
    };

    public static void processPurchases$default(BillingClientLifecycle billingClientLifecycle, List list, boolean isRestoreState, String str, int mask, Object obj) {
        if ((mask & 2) != 0) {
            isRestoreState = false;
        }
        if ((mask & 4) != 0) {
            str = "";
        }
        billingClientLifecycle.processPurchases(list, isRestoreState, str);
    }

    public final F1.m_2 purchasesResponseListener(final boolean isQueryAll, final String productType) {
        return (billingResult, purchases) -> BillingClientLifecycle.purchasesResponseListener$lambda$0(productType, isQueryAll, billingResult, purchases);
    }

    public static final void purchasesResponseListener$lambda$0(String productType, boolean isQueryAll, com.android.billingclient.api.a_2 billingResult, List purchases) {
        Z5.l_2.f(billingResult, "billingResult");
        Z5.l_2.f(purchases, "purchases");

        int responseCode = billingResult.c();
        String debugMessage = billingResult.a();
        Z5.l_2.e(debugMessage, "getDebugMessage(...)");
        c7.a_2.a_3 treeGroup = c7.a_2.a;
        StringBuilder sb = new StringBuilder();
        sb.append("onQueryPurchasesResponse: ");
        sb.append(responseCode);
        sb.append(' ');
        sb.append(debugMessage);
        treeGroup.a(sb.toString());
        if (responseCode == 0) {
            if (!m_2.a(purchases)) {
                processPurchases$default(BillingClientLifecycle.INSTANCE, purchases, isQueryAll, null, 4, null);
                return;
            }

            c7.a_2.a.a("queryPurchases: null purchase list");
            processPurchases$default(BillingClientLifecycle.INSTANCE, null, false, productType, 2, null);
            if (isQueryAll) {
                if (application != null) {
                    c7.a_2.a.a("baseApplication != null");
                    if (!TextUtils.isEmpty(productType) && lastQueryProductType.equals(productType)) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public final void run() {
                                BaseApplication baseApplication;
                                AppUtils.Helper helper = AppUtils.Companion;
                                baseApplication = BillingClientLifecycle.application;
                                helper.showToast(baseApplication, baseApplication != null ? baseApplication.getString(R.string.str_restore_canceled_subscription) : null);
                            }
                        });
                        return;
                    }
                    return;
                }
                c7.a_2.a.a("baseApplication == null");
                return;
            }
            return;
        }
        c7.a_2.a.a("onQueryPurchasesResponse=failed");
        c7.a_2.a.b(billingResult.a());
    }

    public final void processPurchases(List purchasesList, boolean isRestoreState, String productType) {
        if (purchasesList != null) {
            c7.a_2.a.a("processPurchases: " + purchasesList.size() + " purchase(s)");
        } else {
            c7.a_2.a.a("processPurchases: with no purchases");

            AppUtils.Helper helper = AppUtils.Companion;
            BaseApplication application2 = application;

            boolean prefDevMode = helper.getPrefBoolean(application2, "DEV_MODE", false);
            if (!prefDevMode) {
                if (productType.equals("inapp")) {
                    helper.putPrefBoolean(application2, "remove_ads", false);
                } else if (productType.equals("subs")) {
                    helper.putPrefInt(application2, "backup_restore", -1);
                }
            }
        }
        if (hasPurchaseListChanged(purchasesList)) {
            c7.a_2.a.a("processPurchases: Purchase list has not changed");
        } else if (purchasesList != null) {
            INSTANCE.handlePurchasesAsync(purchasesList, isRestoreState);
        }
    }

    public final boolean hasPurchaseListChanged(List purchase) {
        return false;
    }

    public final void setupAfterConnection() {
        c7.a_2.a.a("BillingClient is connected, executing setup logic.");
        queryProductDetails("inapp", inAppProductIds);
        queryProductDetails("subs", subscriptionProductIds);
        queryPurchasesStatic$default(this, false, null, 3, null);
    }

    public final void queryProductDetails(String productType, List productList) {
        c7.a_2.a.a("queryProductDetails for " + productType);

        final F1.o_2.a_2 paramsBuilder = F1.o_2.a();
        Z5.l_2.e(paramsBuilder, "newBuilder(...)");
        final ArrayList queryProductList = new ArrayList();

        for (final String product : (List<String>) productList) {
            F1.o_2.b_2 productParam = F1.o_2.b_2.a().b(product).c(productType).a();
            Z5.l_2.e(productParam, "build(...)");
            queryProductList.add(productParam);
        }


        F1.o_2.a_2 paramsBuilderList = paramsBuilder.b(queryProductList);

        if (billingClient != null) {
            billingClient.g(paramsBuilderList.a(), productDetailsListener);
        }

    }

    public static void queryPurchasesStatic$default(BillingClientLifecycle instance, boolean isQueryAll, String productType, int mask, Object obj) {
        if ((mask & 1) != 0) {
            isQueryAll = false;
        }
        if ((mask & 2) != 0) {
            productType = "";
        }
        instance.queryPurchases(isQueryAll, productType);
    }

    public final void queryPurchases(final boolean isQueryAll, final String productType) {

        Z5.l_2.f(productType, "queryProductType");
        lastQueryProductType = productType;

        if (billingClient != null) {
            if (!billingClient.d()) {
                c7.a_2.a.b("queryPurchases: BillingClient is not ready");
            }
            c7.a_2.a.a("queryPurchasesAsync called");
            if (TextUtils.isEmpty(productType)) {
                if (billingClient != null) {
                    billingClient.h(q_2.a().b("inapp").a(), purchasesResponseListener(isQueryAll, "inapp"));
                }
                if (billingClient != null) {
                    billingClient.h(q_2.a().b("subs").a(), purchasesResponseListener(isQueryAll, "subs"));
                    return;
                }
                return;
            }
            if (productType.equals("inapp")) {
                if (billingClient != null) {
                    billingClient.h(q_2.a().b("inapp").a(), purchasesResponseListener(isQueryAll, "inapp"));
                    return;
                }
                return;
            }
            if (productType.equals("subs")) {
                if (billingClient != null) {
                    billingClient.h(q_2.a().b("subs").a(), purchasesResponseListener(isQueryAll, "subs"));
                    return;
                }
                return;
            }
            return;
        }
    }

    public final void handlePurchasesAsync(List purchase, boolean restoreState) {

        c7.a_2.a.a("handlePurchasesAsync : " + purchase);

        final List consumables = purchase;
        c7.a_2.a.a("handlePurchasesAsync consumables size : " + consumables.size());

        for (Iterator iterator = consumables.iterator(); iterator.hasNext(); ) {
            final Purchase items = (Purchase) iterator.next();

            List products = items.c();
            Z5.l_2.e(products, "getProducts(...)");
            final String productId = (String) w_2.y(products);
            c7.a_2.a.a("productId : " + productId);

            boolean isContains = w_2.t(subscriptionProductIds, productId);
            if (isContains) {
                c7.a_2.a.a("\uad6c\ub3c5");

                boolean isPurchased = items.d() == 1;
                boolean isAutoRenewing = items.h();
                if (isPurchased && isAutoRenewing) {
                    c7.a_2.a.a("[" + "\uad6c\ub3c5 \ud65c\uc131" + "] product=" + productId);
                    AppUtils.Companion.putPrefInt(application, productId, 1);
                } else if (isPurchased && !isAutoRenewing) {
                    c7.a_2.a.a("[" + "\uad6c\ub3c5 \ucde8\uc18c \uc0c1\ud0dc" + "] " + "\uc720\ud6a8\uae30\uac04 \ub0b4 \uc0ac\uc6a9 \uac00\ub2a5" + " product=" + productId);
                    AppUtils.Companion.putPrefInt(application, productId, 2);
                } else {
                    c7.a_2.a.a("[" + "\uad6c\ub3c5 \ub9cc\ub8cc" + "] product=" + productId);
                    AppUtils.Companion.putPrefInt(application, productId, 0);
                }

                boolean isAck = items.g();
                if (!isAck) {
                    INSTANCE.acknowledgePurchase(items, restoreState);
                } else {

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public final void run() {
                            INSTANCE.completeClientPurchase(items, restoreState);
                        }
                    });
                }
            } else {
                c7.a_2.a.a("\uc778\uc571");

                Object RemoveAds = "remove_ads";
                boolean removeAds = Z5.l_2.a(productId, RemoveAds);
                if (removeAds) {
                    boolean isAck = items.g();
                    if (!isAck) {
                        INSTANCE.acknowledgePurchase(items, restoreState);
                    } else {

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public final void run() {
                                INSTANCE.completeClientPurchase(items, restoreState);
                            }
                        });
                    }
                } else {

                    h_2 consumeParams = h_2.b().b(items.e()).a();
                    Z5.l_2.e(consumeParams, "build(...)");

                    if (billingClient != null) {
                        billingClient.b(consumeParams, new PurchaseConsumeListener(items));
                    }

                }
            }
        }

    }

    public final void completeClientPurchase(Purchase purchase, final boolean isRestoreState) {
        c7.a_2.a.a("requestClientPurchasePaymentCompete");

        CharSequence charSequence = purchase.a();
        if (charSequence == null || charSequence.length() == 0) {
            Activity mActivity = activity;
            if (mActivity != null) {
                u1.c_2 materialDialog = new u1.c_2(mActivity, null, 2, null);
                u1.c_2.l(materialDialog, null, "No Order ID available", null, 5, null);
                materialDialog.a(false);
                u1.c_2.q(materialDialog, android.R.string.ok, null, it -> BillingClientLifecycle.completeClientPurchase$lambda$7((u1.c_2) it), 2, null);
                materialDialog.show();
            }
        } else {
            String purchaseToken = purchase.e();
            Z5.l_2.e(purchaseToken, "getPurchaseToken(...)");
            List products = purchase.c();
            Z5.l_2.e(products, "getProducts(...)");
            String productId = (String) w_2.y(products);
            c7.a_2.a.a("products : " + purchase.c());
            c7.a_2.a.a("productId : " + productId);
            c7.a_2.a.a("Purchase : " + purchase);

            if (productId == null) {
                c7.a_2.a.b("Product ID is null");
                return;
            }

            boolean isContains = subscriptionProductIds.contains(productId);
            if (isContains) {
                boolean isPurchased = purchase.d() == 1;
                boolean isAutoRenewing = purchase.h();
                final String valueOf = "\uad6c\ub3c5 \ud65c\uc131";
                if (isPurchased && isAutoRenewing) {
                    c7.a_2.a.a("[" + valueOf + "] product=" + productId);
                    AppUtils.Companion.putPrefInt(application, productId, 1);
                } else if (isPurchased && !isAutoRenewing) {
                    c7.a_2.a.a("[" + "\uad6c\ub3c5 \ucde8\uc18c \uc0c1\ud0dc" + "] " + "\uc720\ud6a8\uae30\uac04 \ub0b4 \uc0ac\uc6a9 \uac00\ub2a5" + " product=" + productId);
                    AppUtils.Companion.putPrefInt(application, productId, 2);
                } else {
                    c7.a_2.a.a("[" + "\uad6c\ub3c5 \ub9cc\ub8cc" + "] product=" + productId);
                    AppUtils.Companion.putPrefInt(application, productId, 0);
                }
            } else {

                AppUtils.Companion.putPrefBoolean(application, productId, true);
            }

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    BillingClientLifecycle.finishClientPurchase(isRestoreState, purchase);
                }
            }, 0L);
        }
    }

    public static final u_2 completeClientPurchase$lambda$7(u1.c_2 it) {
        Z5.l_2.f(it, "it");
        return u_2.a;
    }

    public static final void finishClientPurchase(boolean restoreState, Purchase purchase) {
        BaseApplication baseApplication = application;
        if (baseApplication != null) {
            if (restoreState) {
                AppUtils.Companion.showToast(baseApplication, baseApplication.getString(R.string.str_purchase_complete_restore));
            }
            boolean isAck = purchase.g();
            if (!isAck) {
                AppUtils.Companion.showToast(baseApplication, baseApplication.getString(R.string.str_error_purchasing));
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                BillingClientLifecycle.notifyPurchaseCallback();
            }
        }, 100L);
    }

    public static final void notifyPurchaseCallback() {
        if (!m_2.a(paymentCallback)) {
            HashMap hashMap = new HashMap<String, Object>();
            M1.a_2 callback = paymentCallback;
            if (callback != null) {
                callback.a(hashMap);
            }
        }
    }

    public final void requestServerPurchasePayment(final Purchase purchase) {
        c7.a_2.a.a("requestServerPurchasePaymentCompete");

        CharSequence charSequence = purchase.a();
        if (charSequence == null || charSequence.length() == 0) {
            Activity mActivity = activity;
            if (mActivity != null) {
                u1.c_2 materialDialog = new u1.c_2(mActivity, null, 2, null);
                u1.c_2.l(materialDialog, null, "No Order ID available", null, 5, null);
                materialDialog.a(false);
                u1.c_2.q(materialDialog, android.R.string.ok, null, it -> {
                    Z5.l_2.f(it, "it");
                    return u_2.a;
                }, 2, null);
                materialDialog.show();
            }
        } else {
            String purchaseToken = purchase.e();
            Z5.l_2.e(purchaseToken, "getPurchaseToken(...)");

            List products = purchase.c();
            Z5.l_2.e(products, "getProducts(...)");
            String productId = (String) w_2.y(products);
            c7.a_2.a.a("products : " + purchase.c());
            c7.a_2.a.a("productId : " + productId);
            c7.a_2.a.a("Purchase : " + purchase);

            if (productId == null) {
                c7.a_2.a.b("Product ID is null");
                return;
            }

        }
    }

    public final void acknowledgePurchase(final Purchase purchase, final boolean restoreState) {
        Z5.l_2.f(purchase, "purchase");

        c7.a_2.a.a("acknowledgePurchase");

        String purchaseToken = purchase.e();
        Z5.l_2.e(purchaseToken, "getPurchaseToken(...)");
        c7.a_2.a.a("purchaseToken : " + purchaseToken);

        F1.a_2 acknowledgeParams = F1.a_2.b().b(purchaseToken).a();
        Z5.l_2.e(acknowledgeParams, "build(...)");
        if (billingClient != null) {
            billingClient.a(acknowledgeParams, new PurchaseAcknowledgeListener(purchase, restoreState));
        }

    }

    public final void processProductDetails(List productDetailsList, boolean saveProductDetails) {

        final List expectedList1 = inAppProductIds;
        final int expectedCount1 = expectedList1.size();

        final List expectedList2 = subscriptionProductIds;
        final int expectedCount2 = expectedList2.size();

        ProductDetailsData data;

        if (productDetailsList.isEmpty()) {
            c7.a_2.a_3 treeGroup = c7.a_2.a;
            StringBuilder sb = new StringBuilder();
            sb.append("processProductDetails: Expected1 ");
            sb.append(expectedCount1);
            sb.append(", Expected2 ");
            sb.append(expectedCount2);
            sb.append(", Found null ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.");
            String str = sb.toString();
            treeGroup.b(str);
            return;
        }

        Map newInAppProductDetails = new HashMap();
        Map newProductDetails = new HashMap();

        Iterator iterator = productDetailsList.iterator();
        String productType = "";
        while (iterator.hasNext()) {
            final k_2 productDetails = (k_2) iterator.next();
            newInAppProductDetails.put(productDetails.e(), productDetails);

            data = new ProductDetailsData();
            data.setTitle(productDetails.h());
            data.setProductType(productDetails.f());
            productType = productDetails.f();
            Z5.l_2.e(productType, "getProductType(...)");
            data.setProductId(productDetails.e());
            data.setName(productDetails.b());
            data.setDescription(productDetails.a());

            if (Z5.l_2.a(productDetails.f(), "subs")) {
                Iterable sublist = productDetails.g();
                ArrayList<OfferDetails> details = new ArrayList<>();
                if (sublist != null) {
                    Iterator iterator2 = sublist.iterator();
                    while (iterator2.hasNext()) {
                        final k_2.e_2 offerDetails = (k_2.e_2) iterator2.next();
                        final OfferDetails offerDetailsObject = new OfferDetails();
                        offerDetailsObject.setBasePlanId(offerDetails.a());

                        final PricingPhases pricingPhases = new PricingPhases();
                        k_2.d_2 pricingPhaseList = offerDetails.c();
                        if (pricingPhaseList != null && (sublist = pricingPhaseList.a()) != null) {
                            Iterator iterator3 = sublist.iterator();
                            while (iterator3.hasNext()) {
                                final k_2.c_2 pricingPhaseDetails = (k_2.c_2) iterator3.next();
                                final PricingPhase pricingPhase = new PricingPhase();
                                pricingPhase.setFormattedPrice(pricingPhaseDetails.b());
                                pricingPhase.setPriceCurrencyCode(pricingPhaseDetails.d());
                                pricingPhase.setPriceAmountMicros(pricingPhaseDetails.c());
                                pricingPhase.setBillingPeriod(pricingPhaseDetails.a());
                                pricingPhases.getPricingPhaseList().add(pricingPhase);
                            }
                        }
                        offerDetailsObject.setPricingPhases(pricingPhases);

                        details.add(offerDetailsObject);
                    }
                }
                data.setSubscriptionOfferDetails(details);
            } else {
                Map OneTimePurchaseDetails = data.getOneTimePurchaseOfferDetails();

                k_2.b_2 priceInfo = productDetails.c();
                String formattedPrice;
                if (priceInfo == null || (formattedPrice = priceInfo.a()) == null) {
                    formattedPrice = "";
                }
                OneTimePurchaseDetails.put("formattedPrice", formattedPrice);

                Map OneTimePurchaseDetails2 = data.getOneTimePurchaseOfferDetails();
                k_2.b_2 priceInfo2 = productDetails.c();
                if (priceInfo2 != null) {
                    OneTimePurchaseDetails2.put("priceAmountMicros", Long.valueOf(priceInfo2.c()));
                } else {
                    final String empty = "";
                    OneTimePurchaseDetails2.put("priceAmountMicros", empty);
                }

                Map OneTimePurchaseDetails3 = data.getOneTimePurchaseOfferDetails();
                priceInfo2 = productDetails.c();
                final String currencyCode;
                if (priceInfo2 != null && (currencyCode = priceInfo2.d()) != null) {
                    OneTimePurchaseDetails3.put("priceCurrencyCode", currencyCode);
                } else {
                    Object str2 = "";
                    OneTimePurchaseDetails3.put("priceCurrencyCode", str2);
                }
            }
            newProductDetails.put(productDetails.e(), data);
        }

        c7.a_2.a.a("## newProductDetails : " + newProductDetails);

        boolean inApp = Z5.l_2.a(productType, "subs");
        if (inApp) {
            subscriptionProductDetails = newInAppProductDetails;
        } else {
            inAppProductDetails = newInAppProductDetails;
        }


        if (saveProductDetails) {

            try {

                ObjectSerializer billingInfo = ObjectSerializer.Companion.getInstance();

                String billingInfoJson = billingInfo != null ? billingInfo.serialize(newProductDetails) : null;
                c7.a_2.a.a("## PLAY_STORE_BILLING_INFO : " + billingInfoJson);

                if (m_2.a(billingInfoJson)) {
                    billingInfoJson = "";
                }

                String prefKey = "GOOGLE_IN_APP_INFO_VERSION";
                String prefKeyVal = "PLAY_STORE_IN_APP_BILLING_INFO";
                String prefKeyDate = "PLAY_STORE_IN_APP_BILLING_INFO_DATE";
                inApp = Z5.l_2.a(productType, "subs");
                if (inApp) {
                    prefKey = "GOOGLE_SUBS_INFO_VERSION";
                    prefKeyVal = "PLAY_STORE_SUBS_BILLING_INFO";
                    prefKeyDate = "PLAY_STORE_SUBS_BILLING_INFO_DATE";
                }

                AppUtils.Helper helper = AppUtils.Companion;
                BaseApplication baseApplication = application;
                helper.putPrefInt(baseApplication, prefKey, infoVersion);
                helper.putPrefString(baseApplication, prefKeyVal, billingInfoJson);
                helper.putPrefString(baseApplication, prefKeyDate, helper.formatDateOrEmpty(System.currentTimeMillis()));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        BillingManager.Companion.loadPlayStoreBillingInfo(application);

        int foundProductCount = newProductDetails.size();

        boolean inApp2 = Z5.l_2.a(productType, "subs");
        if (inApp2) {
            if (foundProductCount == expectedCount2) {
                c7.a_2.a.d("processProductDetails: Found " + foundProductCount + " ProductDetails");
            } else {
                c7.a_2.a_3 treeGroup = c7.a_2.a;
                StringBuilder sb = new StringBuilder();
                sb.append("processProductDetails: Expected ");
                sb.append(expectedCount2);
                sb.append(", Found ");
                sb.append(foundProductCount);
                sb.append(" ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
                String str4 = sb.toString();
                treeGroup.b(str4);
            }
        } else {
            if (foundProductCount == expectedCount1) {
                c7.a_2.a.d("processProductDetails: Found " + foundProductCount + " ProductDetails");
            } else {
                c7.a_2.a_3 treeGroup2 = c7.a_2.a;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("processProductDetails: Expected ");
                sb2.append(expectedCount1);
                sb2.append(", Found ");
                sb2.append(foundProductCount);
                sb2.append(" ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
                String str5 = sb2.toString();
                treeGroup2.b(str5);
            }
        }
    }

    public final void setActivity(Activity newActivity) {
        activity = newActivity;
    }

    public final void initialize(BaseApplication newApplication) {
        c7.a_2.a.a("BillingClientLifecycle init");
        application = newApplication;
    }

    @Override
    public void a(androidx.lifecycle.q_2 owner) {
        androidx.lifecycle.f_2.d(this, owner);
    }

    @Override
    public void f(androidx.lifecycle.q_2 owner) {
        Z5.l_2.f(owner, "owner");
        c7.a_2.a.a("DefaultLifecycleObserver onCreate");
        startDataSourceConnections();
    }

    @Override
    public void n(androidx.lifecycle.q_2 owner) {
        androidx.lifecycle.f_2.c(this, owner);
    }

    @Override
    public void onDestroy(androidx.lifecycle.q_2 owner) {
        Z5.l_2.f(owner, "owner");
        c7.a_2.a.a("DefaultLifecycleObserver onDestroy");
        endDataSourceConnections();
    }

    @Override
    public void onStart(androidx.lifecycle.q_2 owner) {
        Z5.l_2.f(owner, "owner");
        c7.a_2.a.a("DefaultLifecycleObserver onStart (App in foreground)");
    }

    @Override
    public void onStop(androidx.lifecycle.q_2 owner) {
        Z5.l_2.f(owner, "owner");
        c7.a_2.a.a("DefaultLifecycleObserver onStop (App in background)");
    }

    public final void startDataSourceConnections() {
        c7.a_2.a.a("startDataSourceConnections");
        buildBillingClient(application);
    }

    public final void endDataSourceConnections() {
        if (billingClient != null) {
            billingClient.c();
        }
        c7.a_2.a.a("endDataSourceConnections");
    }

    public final void buildBillingClient(BaseApplication application1) {
        if (application1 != null) {
            j_2 pendingPurchasesParams = j_2.c().b().c().a();
            Z5.l_2.e(pendingPurchasesParams, "build(...)");
            billingClient = c_2.f(application1).c(pendingPurchasesParams).b().d(purchasesUpdatedListener).a();

            INSTANCE.connectToPlayBillingService();
        }
    }

    public final boolean connectToPlayBillingService() {
        c7.a_2.a.a("connectToPlayBillingService");

        c_2 client = billingClient;
        if (client == null) {
            return false;
        }

        c7.a_2.a.a("isReady : " + client.d());
        if (client.d()) {
            INSTANCE.setupAfterConnection();
        } else {
            client.i(billingStateListener);
        }
        return true;
    }

    public final int launchBillingFlow(Activity activity2, F1.g_2 params) {
        Z5.l_2.f(params, "params");

        c7.a_2.a.a("launchBillingFlow");

        if (billingClient != null) {

            boolean isReady = billingClient.d();
            if (!isReady) {
                c7.a_2.a.b("launchBillingFlow: BillingClient is not ready");
            }

        }

        com.android.billingclient.api.a_2 billingResult = null;
        if (billingClient != null) {
            Z5.l_2.c(activity2);
            billingResult = billingClient.e(activity2, params);
        }
        Z5.l_2.c(billingResult);

        int responseCode = billingResult.c();
        String debugMessage = billingResult.a();
        Z5.l_2.e(debugMessage, "getDebugMessage(...)");


        c7.a_2.a_3 treeGroup = c7.a_2.a;
        StringBuilder sb = new StringBuilder();
        sb.append("launchBillingFlow: BillingResponse ");
        sb.append(",");
        sb.append(responseCode);
        sb.append(", ");
        sb.append(debugMessage);
        String str = sb.toString();
        treeGroup.a(str);

        return responseCode;
    }

    public static void startPurchase$default(BillingClientLifecycle instance, String productId, String payload, int mask, Object obj) {
        if ((mask & 2) != 0) {
            payload = "";
        }
        instance.startPurchase(productId, payload);
    }

    public final void startPurchase(final String productId, String payload) {
        Z5.l_2.f(payload, "payload");

        c7.a_2.a.a("productId : " + productId);
        c7.a_2.a.a("payload : " + payload);

        if (productId == null || r_2.X(productId)) {
            c7.a_2.a.b("Invalid productId");
            return;
        }

        c7.a_2.a.a("productId : " + productId);

        pendingPayload = payload;

        List productDetailsParamList = o_2.g();
        F1.g_2.b_2 productDetailsParams;
        if (subscriptionProductIds.contains(productId)) {
            k_2 productDetails = (k_2) subscriptionProductDetails.get(productId);
            if (productDetails == null) {
                c7.a_2.a.b("Could not find SkuDetails to make purchase.");
                return;
            }


            List offerDetails = productDetails.g();
            String offerToken = "";
            if (offerDetails != null) {
                k_2.e_2 offer = (k_2.e_2) w_2.y(offerDetails);
                if (offer != null) {
                    String offerToken2 = offer.b();

                    if (offerToken2 != null) {
                        offerToken = offerToken2;
                    }
                }
            }

            if (TextUtils.isEmpty(offerToken)) {
                productDetailsParams = F1.g_2.b_2.a().c(productDetails).a();
            } else {
                productDetailsParams = F1.g_2.b_2.a().c(productDetails).b(offerToken).a();
            }
            productDetailsParamList = L5.n_2.d(productDetailsParams);
        } else {
            k_2 productDetails2 = (k_2) inAppProductDetails.get(productId);
            if (productDetails2 == null) {
                c7.a_2.a.b("Could not find SkuDetails to make purchase.");
                return;
            }

            F1.g_2.b_2 productDetailsParams2 = F1.g_2.b_2.a().c(productDetails2).a();
            productDetailsParamList = L5.n_2.d(productDetailsParams2);
        }

        F1.g_2.a_2 clientPurchasesParamBuilder = F1.g_2.a().b(productDetailsParamList);
        Z5.l_2.e(clientPurchasesParamBuilder, "setProductDetailsParamsList(...)");

        F1.g_2 clientPurchasesParam = clientPurchasesParamBuilder.a();
        Z5.l_2.e(clientPurchasesParam, "build(...)");

        if (!m_2.a(clientPurchasesParam)) {
            launchBillingFlow(activity, clientPurchasesParam);
        }
    }

    public abstract static class BillingResponseCodes {

        public static int toResponseCode(int responseCode) {
            return responseCode;
        }

        public static final boolean isSuccess(int responseCode) {
            return responseCode == 0;
        }

        // Response codes treated as temporary failures
        public static final boolean isTransientError(int responseCode) {
            return G_2.f(new Integer[]{4, -2, 8, 1}).contains(responseCode);
        }
    }

}
