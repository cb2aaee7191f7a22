/*
 * Keeps one process-wide connection to the Play Billing library and turns its callbacks into
 * stored app state. Lifecycle callbacks build and end the client. Once connected,
 * setupAfterConnection asks for product details of both types and for owned purchases. Product
 * details land in processProductDetails, which replaces the static per-type maps and writes a
 * serialized snapshot to preferences. Purchases flow through processPurchases and
 * handlePurchasesAsync, which record ownership in preferences and then acknowledge, consume or
 * finish each one. All state lives in static fields, so initialize must set the application before
 * onCreate builds the client, and product details must have arrived before startPurchase can
 * launch a flow.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import util.ObjectUtils;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.android.billingclient.api.Purchase;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meldatro.apps.areacalculator.R;
import com.meldatro.apps.areacalculator.application.BaseApplication;
import com.meldatro.apps.areacalculator.data.OfferDetails;
import com.meldatro.apps.areacalculator.data.PricingPhase;
import com.meldatro.apps.areacalculator.data.PricingPhases;
import com.meldatro.apps.areacalculator.data.ProductDetailsData;
import com.meldatro.apps.areacalculator.manager.BillingManager;

import common.utils.AppUtils;
import common.utils.ObjectSerializer;

import kotlin.text.StringsKt;

import log.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Used as a lifecycle observer through INSTANCE; every field is static, so any instance shares the
 * same client, maps and callback.
 */
public final class BillingClientLifecycle implements DefaultLifecycleObserver {
    /**
     * Single shared instance; the listeners and the $default helpers route their work through it.
     */
    public static final BillingClientLifecycle INSTANCE = new BillingClientLifecycle();


    /**
     * Context for preferences, toasts and client building. It stays null until initialize runs,
     * and buildBillingClient does nothing while it is null.
     */
    public static BaseApplication application;

    /**
     * Host for the missing-order dialog and the purchase flow. It is set by setActivity and may be
     * null, in which case the dialog is skipped.
     */
    public static Activity activity;

    /**
     * Created in buildBillingClient. Call sites check it for null, so calls made before onCreate
     * do nothing, except launchBillingFlow, which then throws.
     */
    public static BillingClient billingClient;

    /**
     * Ids queried as "inapp"; its size is the expected count that processProductDetails checks a
     * non-subscription reply against.
     */
    public static final List inAppProductIds = CollectionsKt.listOf("in_app_test", "remove_ads");

    /**
     * Ids treated as subscriptions everywhere: purchases whose first product is listed here get an
     * int state pref, and startPurchase looks them up in subscriptionProductDetails.
     */
    public static final List subscriptionProductIds = CollectionsKt.listOf("backup_restore");

    /**
     * Product id to ProductDetails for one-time products; processProductDetails replaces it as a
     * whole and startPurchase reads it.
     */
    public static Map inAppProductDetails = new HashMap();

    /**
     * Product id to ProductDetails for subscriptions, replaced as a whole by processProductDetails
     * when a "subs" reply arrives.
     */
    public static Map subscriptionProductDetails = new HashMap();

    /**
     * Written under the version pref key each time product details are saved.
     */
    public static int infoVersion = 1;
    /**
     * Type passed to the most recent queryPurchases call, or "" when both types were queried. The
     * response lambda compares against it to decide whether to show the canceled-subscription
     * toast.
     */
    public static String lastQueryProductType = "";


    /**
     * Receives an empty map from notifyPurchaseCallback about 100 ms after a purchase is finished.
     */
    public static PurchaseCallback paymentCallback;
    /**
     * Set by startPurchase to the caller's payload before the flow starts.
     */
    public static String pendingPayload = "";


    /**
     * Handles replies to queryProductDetails. Success passes the list to processProductDetails
     * with saving on, codes in isTransientError log a warning, and any other code logs an error.
     */
    public static ProductDetailsResponseListener productDetailsListener = new ProductDetailsResponseListener() {
        @Override
        public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            Intrinsics.checkNotNullParameter(queryProductDetailsResult, "queryProductDetailsResult");
            AppLogger.debug("mProductDetailsResponseListener: onProductDetailsResponse");
            int responseCode = BillingResponseCodes.toResponseCode(billingResult.getResponseCode());
            String debugMessage = billingResult.getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
            if (BillingResponseCodes.isSuccess(responseCode)) {
                List productDetailsList = queryProductDetailsResult.getProductDetailsList();
                Intrinsics.checkNotNullExpressionValue(productDetailsList, "getProductDetailsList(...)");
                // Saving is requested here, so the details are also serialized into preferences.
                INSTANCE.processProductDetails(productDetailsList, true);
            } else {
                // Transient and hard failures differ only in log level; neither one retries.
                if (BillingResponseCodes.isTransientError(responseCode)) {
                    AppLogger.warn("onProductDetailsResponse - Unexpected error: " + responseCode + " " + debugMessage);
                    return;
                }
                AppLogger.error(null, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
            }
        }
    };


    /**
     * Same handling as productDetailsListener, with the early return written out.
     */
    public static ProductDetailsResponseListener productDetailsSaveListener = new ProductDetailsResponseListener() {
        @Override
        public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            Intrinsics.checkNotNullParameter(queryProductDetailsResult, "queryProductDetailsResult");
            AppLogger.debug("mProductDetailsSaveResponseListener: onProductDetailsResponse");
            int responseCode = BillingResponseCodes.toResponseCode(billingResult.getResponseCode());
            String debugMessage = billingResult.getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
            if (BillingResponseCodes.isSuccess(responseCode)) {
                List productDetailsList = queryProductDetailsResult.getProductDetailsList();
                Intrinsics.checkNotNullExpressionValue(productDetailsList, "getProductDetailsList(...)");
                INSTANCE.processProductDetails(productDetailsList, true);
                return;
            }
            if (BillingResponseCodes.isTransientError(responseCode)) {
                AppLogger.warn("onProductDetailsResponse - Unexpected error: " + responseCode + " " + debugMessage);
                return;
            }
            AppLogger.error(null, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
        }
    };


    /**
     * Receives purchases made through launchBillingFlow. Code 0 with a non-empty list goes to
     * processPurchases, and code -1 makes a new connection attempt. Codes 1, 5 and 7 log specific
     * messages, and 7 also re-queries owned purchases so the existing item gets recorded.
     */
    public static PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
            AppLogger.debug("onPurchasesUpdated: responseCode = " + responseCode + ", debugMessage = " + debugMessage);
            // The nested checks act as a switch. Any code other than -1, 0, 1, 5 and 7 logs and
            // returns, and only 5 falls through to the developer-error message.
            if (responseCode != -1) {
                if (responseCode != 0) {
                    if (responseCode != 1) {
                        if (responseCode != 5) {
                            if (responseCode != 7) {
                                AppLogger.debug(debugMessage);
                                return;
                            } else {
                                AppLogger.info("onPurchasesUpdated: The user already owns this item");
                                AppLogger.debug(debugMessage);
                                // Mask 3 defaults both arguments, so both types are queried
                                // without restore toasts.
                                BillingClientLifecycle.queryPurchasesStatic$default(BillingClientLifecycle.INSTANCE, false, null, 3, null);
                                return;
                            }
                        }
                        AppLogger.error(null, "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The product ID must match and the APK you are using must be signed with release keys.");
                        return;
                    }
                    AppLogger.info("onPurchasesUpdated: User canceled the purchase");
                    return;
                }
                // An OK result with no purchases changes nothing.
                if (!ObjectUtils.isEmpty(purchases)) {
                    // Mask 6 sets isRestoreState to false and productType to "".
                    BillingClientLifecycle.processPurchases$default(BillingClientLifecycle.INSTANCE, purchases, false, null, 6, null);
                    return;
                }
                return;
            }
            // Reached only for -1; connectToPlayBillingService either reruns setup or starts a new
            // connection.
            BillingClientLifecycle.INSTANCE.connectToPlayBillingService();
        }
    };

    /**
     * Connection outcome: only code 0 continues to setupAfterConnection. Any other code, 3
     * included, is just logged, and setup waits for a later connection.
     */
    public static BillingClientStateListener billingStateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
            AppLogger.LogWriter treeGroup = AppLogger.treeGroup;
            StringBuilder sb = new StringBuilder();
            sb.append("onBillingSetupFinished: ");
            sb.append(responseCode);
            sb.append(' ');
            sb.append(debugMessage);
            treeGroup.debug(sb.toString());
            if (responseCode != 0) {
                if (responseCode != 3) {
                    AppLogger.debug(debugMessage);
                    return;
                } else {
                    AppLogger.debug(debugMessage);
                    return;
                }
            }
            AppLogger.debug("onBillingSetupFinished successfully");
            BillingClientLifecycle.INSTANCE.setupAfterConnection();
        }

        @Override
        public void onBillingServiceDisconnected() {
            // Only logs; the client was built with auto service reconnection, and
            // purchasesUpdatedListener reconnects on -1.
            AppLogger.debug("onBillingServiceDisconnected");
        }
    };

    /**
     * Fills in defaults chosen by mask bits: bit 2 resets isRestoreState to false and bit 4 resets
     * productType to "", while the list never defaults. Example: mask 6 with (list, true, "subs")
     * calls processPurchases(list, false, "").
     */
    public static void processPurchases$default(BillingClientLifecycle billingClientLifecycle, List list, boolean isRestoreState, String str, int mask, Object obj) {
        if ((mask & 2) != 0) {
            isRestoreState = false;
        }
        if ((mask & 4) != 0) {
            str = "";
        }
        billingClientLifecycle.processPurchases(list, isRestoreState, str);
    }

    /**
     * Wraps a lambda so each async query remembers whether it was a full restore and which type it
     * asked for.
     */
    public final PurchasesResponseListener purchasesResponseListener(final boolean isQueryAll, final String productType) {
        return (billingResult, purchases) -> BillingClientLifecycle.purchasesResponseListener$lambda$0(productType, isQueryAll, billingResult, purchases);
    }

    /**
     * Handles a query reply. A non-empty list is processed with isQueryAll as the restore flag. An
     * empty OK list is passed on as null so processPurchases can clear that type's prefs, and
     * during a restore a toast reports a canceled subscription when the last query named this
     * type.
     */
    public static final void purchasesResponseListener$lambda$0(String productType, boolean isQueryAll, BillingResult billingResult, List purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");

        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        AppLogger.LogWriter treeGroup = AppLogger.treeGroup;
        StringBuilder sb = new StringBuilder();
        sb.append("onQueryPurchasesResponse: ");
        sb.append(responseCode);
        sb.append(' ');
        sb.append(debugMessage);
        treeGroup.debug(sb.toString());
        if (responseCode == 0) {
            if (!ObjectUtils.isEmpty(purchases)) {
                // Mask 4 keeps isQueryAll as the restore flag and sets productType to "".
                processPurchases$default(BillingClientLifecycle.INSTANCE, purchases, isQueryAll, null, 4, null);
                return;
            }

            AppLogger.debug("queryPurchases: null purchase list");
            // Mask 2 forces isRestoreState to false but keeps productType, which processPurchases
            // needs to pick the pref to clear.
            processPurchases$default(BillingClientLifecycle.INSTANCE, null, false, productType, 2, null);
            if (isQueryAll) {
                if (application != null) {
                    AppLogger.debug("baseApplication != null");
                    // Example: queryPurchases(true, "subs") sets lastQueryProductType to "subs",
                    // so an empty subs reply shows the toast. queryPurchases(true, "") leaves it
                    // as "", so no toast appears for either type.
                    if (!TextUtils.isEmpty(productType) && lastQueryProductType.equals(productType)) {
                        // Posted so the toast is shown from the main thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public final void run() {
                                BaseApplication baseApplication;
                                AppUtils.Helper helper = AppUtils.Helper;
                                baseApplication = BillingClientLifecycle.application;
                                // The field is null-checked again because it is read when the
                                // runnable runs, not when it was posted.
                                helper.showToast(baseApplication, baseApplication != null ? baseApplication.getString(R.string.str_restore_canceled_subscription) : null);
                            }
                        });
                        return;
                    }
                    return;
                }
                AppLogger.debug("baseApplication == null");
                return;
            }
            return;
        }
        // Any non-zero code ends here with no retry.
        AppLogger.debug("onQueryPurchasesResponse=failed");
        AppLogger.error(null, billingResult.getDebugMessage());
    }

    /**
     * A null list means an OK reply with nothing owned. Outside DEV_MODE this clears the pref for
     * productType: "inapp" sets remove_ads to false, "subs" sets backup_restore to -1, and any
     * other value, including "", clears nothing. A non-null list goes on to handlePurchasesAsync.
     */
    public final void processPurchases(List purchasesList, boolean isRestoreState, String productType) {
        if (purchasesList != null) {
            AppLogger.debug("processPurchases: " + purchasesList.size() + " purchase(s)");
        } else {
            AppLogger.debug("processPurchases: with no purchases");

            AppUtils.Helper helper = AppUtils.Helper;
            BaseApplication application2 = application;

            // With DEV_MODE true, locally stored ownership survives an empty purchase list.
            boolean prefDevMode = helper.getPrefBoolean(application2, "DEV_MODE", false);
            if (!prefDevMode) {
                // productType.equals throws if productType is null; the shown null-list caller
                // always passes "inapp" or "subs".
                if (productType.equals("inapp")) {
                    helper.putPrefBoolean(application2, "remove_ads", false);
                } else if (productType.equals("subs")) {
                    helper.putPrefInt(application2, "backup_restore", -1);
                }
            }
        }
        // hasPurchaseListChanged returns false, so every non-null list is handled.
        if (hasPurchaseListChanged(purchasesList)) {
            AppLogger.debug("processPurchases: Purchase list has not changed");
        } else if (purchasesList != null) {
            INSTANCE.handlePurchasesAsync(purchasesList, isRestoreState);
        }
    }

    /**
     * Returns false for any input.
     */
    public final boolean hasPurchaseListChanged(List purchase) {
        return false;
    }

    /**
     * Runs after each successful connection, or directly if connectToPlayBillingService finds the
     * client already ready. The three async requests are independent, and their replies may arrive
     * in any order.
     */
    public final void setupAfterConnection() {
        AppLogger.debug("BillingClient is connected, executing setup logic.");
        queryProductDetails("inapp", inAppProductIds);
        queryProductDetails("subs", subscriptionProductIds);
        queryPurchasesStatic$default(this, false, null, 3, null);
    }

    /**
     * Builds one Product entry per id, all with the same productType, so each reply holds a single
     * type. processProductDetails relies on that when it picks the map and pref keys. Nothing is
     * sent if the client is null.
     */
    public final void queryProductDetails(String productType, List productList) {
        AppLogger.debug("queryProductDetails for " + productType);

        final QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
        Intrinsics.checkNotNullExpressionValue(paramsBuilder, "newBuilder(...)");
        final ArrayList queryProductList = new ArrayList();

        for (final String product : (List<String>) productList) {
            QueryProductDetailsParams.Product productParam = QueryProductDetailsParams.Product.newBuilder().setProductId(product).setProductType(productType).build();
            Intrinsics.checkNotNullExpressionValue(productParam, "build(...)");
            queryProductList.add(productParam);
        }


        QueryProductDetailsParams.Builder paramsBuilderList = paramsBuilder.setProductList(queryProductList);

        if (billingClient != null) {
            // Replies go to productDetailsListener, which saves the result.
            billingClient.queryProductDetailsAsync(paramsBuilderList.build(), productDetailsListener);
        }

    }

    /**
     * Bit 1 resets isQueryAll to false and bit 2 resets productType to "". Example: mask 3 gives
     * queryPurchases(false, ""), which queries both types.
     */
    public static void queryPurchasesStatic$default(BillingClientLifecycle instance, boolean isQueryAll, String productType, int mask, Object obj) {
        if ((mask & 1) != 0) {
            isQueryAll = false;
        }
        if ((mask & 2) != 0) {
            productType = "";
        }
        instance.queryPurchases(isQueryAll, productType);
    }

    /**
     * An empty productType queries both types, "inapp" or "subs" queries one, and any other value
     * queries nothing. A null productType throws at the check below. The type is recorded in
     * lastQueryProductType before any check on the client.
     */
    public final void queryPurchases(final boolean isQueryAll, final String productType) {

        Intrinsics.checkNotNullParameter(productType, "queryProductType");
        lastQueryProductType = productType;

        if (billingClient != null) {
            // A client that is not ready is only logged; the query is still sent.
            if (!billingClient.isReady()) {
                AppLogger.error(null, "queryPurchases: BillingClient is not ready");
            }
            AppLogger.debug("queryPurchasesAsync called");
            if (TextUtils.isEmpty(productType)) {
                if (billingClient != null) {
                    // Sends two separate async queries, each with a listener carrying its own
                    // type, so an empty reply for one type clears only that type's pref.
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), purchasesResponseListener(isQueryAll, "inapp"));
                }
                if (billingClient != null) {
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), purchasesResponseListener(isQueryAll, "subs"));
                    return;
                }
                return;
            }
            if (productType.equals("inapp")) {
                if (billingClient != null) {
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), purchasesResponseListener(isQueryAll, "inapp"));
                    return;
                }
                return;
            }
            if (productType.equals("subs")) {
                if (billingClient != null) {
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), purchasesResponseListener(isQueryAll, "subs"));
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Handles each purchase by its first product id. Subscriptions get a state pref, then are
     * acknowledged or, if already acknowledged, finished on the main thread. "remove_ads" is
     * acknowledged or finished the same way, and any other product is consumed through
     * PurchaseConsumeListener.
     */
    public final void handlePurchasesAsync(List purchase, boolean restoreState) {

        AppLogger.debug("handlePurchasesAsync : " + purchase);

        final List consumables = purchase;
        AppLogger.debug("handlePurchasesAsync consumables size : " + consumables.size());

        for (Iterator iterator = consumables.iterator(); iterator.hasNext(); ) {
            final Purchase items = (Purchase) iterator.next();

            List products = items.getProducts();
            Intrinsics.checkNotNullExpressionValue(products, "getProducts(...)");
            // Only the first product of a purchase is used. With an empty product list productId
            // is null, which matches no subscription and is not "remove_ads", so the purchase is
            // consumed.
            final String productId = (String) CollectionsKt.firstOrNull(products);
            AppLogger.debug("productId : " + productId);

            boolean isContains = CollectionsKt.contains(subscriptionProductIds, productId);
            if (isContains) {
                // Fixed log label.
                AppLogger.debug("\uad6c\ub3c5");

                // Purchase state 1 with auto-renew stores 1, state 1 without auto-renew stores 2,
                // and any other state stores 0. The pref key is the product id, for example
                // backup_restore.
                boolean isPurchased = items.getPurchaseState() == 1;
                boolean isAutoRenewing = items.isAutoRenewing();
                if (isPurchased && isAutoRenewing) {
                    AppLogger.debug("[" + "\uad6c\ub3c5 \ud65c\uc131" + "] product=" + productId);
                    AppUtils.Helper.putPrefInt(application, productId, 1);
                } else if (isPurchased && !isAutoRenewing) {
                    AppLogger.debug("[" + "\uad6c\ub3c5 \ucde8\uc18c \uc0c1\ud0dc" + "] " + "\uc720\ud6a8\uae30\uac04 \ub0b4 \uc0ac\uc6a9 \uac00\ub2a5" + " product=" + productId);
                    AppUtils.Helper.putPrefInt(application, productId, 2);
                } else {
                    AppLogger.debug("[" + "\uad6c\ub3c5 \ub9cc\ub8cc" + "] product=" + productId);
                    AppUtils.Helper.putPrefInt(application, productId, 0);
                }

                boolean isAck = items.isAcknowledged();
                // Unacknowledged purchases go through acknowledgePurchase, whose listener receives
                // the purchase and the restore flag.
                if (!isAck) {
                    INSTANCE.acknowledgePurchase(items, restoreState);
                } else {

                    // Already acknowledged, so the purchase is finished right away; posting defers
                    // it until the loop and the current message end.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public final void run() {
                            INSTANCE.completeClientPurchase(items, restoreState);
                        }
                    });
                }
            } else {
                AppLogger.debug("\uc778\uc571");

                // Only this one-time id is kept (acknowledged, not consumed). Every other one-time
                // id is consumed, which lets it be bought again.
                Object RemoveAds = "remove_ads";
                boolean removeAds = Intrinsics.areEqual(productId, RemoveAds);
                if (removeAds) {
                    boolean isAck = items.isAcknowledged();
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

                    // Consuming needs only the purchase token, and the result goes to
                    // PurchaseConsumeListener. Nothing is consumed if the client is null.
                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(items.getPurchaseToken()).build();
                    Intrinsics.checkNotNullExpressionValue(consumeParams, "build(...)");

                    if (billingClient != null) {
                        billingClient.consumeAsync(consumeParams, new PurchaseConsumeListener(items));
                    }

                }
            }
        }

    }

    /**
     * Needs a non-empty order id; without one it shows a blocking dialog (if an activity is set)
     * and stops. Otherwise it writes the ownership pref for the first product id, using the same
     * 1/2/0 state for subscriptions or true for one-time products. It then posts
     * finishClientPurchase.
     */
    public final void completeClientPurchase(Purchase purchase, final boolean isRestoreState) {
        AppLogger.debug("requestClientPurchasePaymentCompete");

        CharSequence charSequence = purchase.getOrderId();
        if (charSequence == null || charSequence.length() == 0) {
            Activity mActivity = activity;
            if (mActivity != null) {
                MaterialDialog materialDialog = new MaterialDialog(mActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
                materialDialog.message(null, "No Order ID available", null);
                // The dialog is not cancelable, so the user must press OK, whose callback only
                // closes it.
                materialDialog.cancelable(false);
                materialDialog.positiveButton(android.R.string.ok, null, it -> BillingClientLifecycle.completeClientPurchase$lambda$7(it));
                materialDialog.show();
            }
        } else {
            String purchaseToken = purchase.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
            List products = purchase.getProducts();
            Intrinsics.checkNotNullExpressionValue(products, "getProducts(...)");
            String productId = (String) CollectionsKt.firstOrNull(products);
            AppLogger.debug("products : " + purchase.getProducts());
            AppLogger.debug("productId : " + productId);
            AppLogger.debug("Purchase : " + purchase);

            // firstOrNull yields null for an empty product list, and nothing is stored then.
            if (productId == null) {
                AppLogger.error(null, "Product ID is null");
                return;
            }

            boolean isContains = subscriptionProductIds.contains(productId);
            if (isContains) {
                boolean isPurchased = purchase.getPurchaseState() == 1;
                boolean isAutoRenewing = purchase.isAutoRenewing();
                // This label is used only in the active case; the other two branches build their
                // own.
                final String valueOf = "\uad6c\ub3c5 \ud65c\uc131";
                if (isPurchased && isAutoRenewing) {
                    AppLogger.debug("[" + valueOf + "] product=" + productId);
                    AppUtils.Helper.putPrefInt(application, productId, 1);
                } else if (isPurchased && !isAutoRenewing) {
                    AppLogger.debug("[" + "\uad6c\ub3c5 \ucde8\uc18c \uc0c1\ud0dc" + "] " + "\uc720\ud6a8\uae30\uac04 \ub0b4 \uc0ac\uc6a9 \uac00\ub2a5" + " product=" + productId);
                    AppUtils.Helper.putPrefInt(application, productId, 2);
                } else {
                    AppLogger.debug("[" + "\uad6c\ub3c5 \ub9cc\ub8cc" + "] product=" + productId);
                    AppUtils.Helper.putPrefInt(application, productId, 0);
                }
            } else {

                // Example: a remove_ads purchase stores remove_ads=true, the flag that
                // processPurchases resets to false when an "inapp" query returns no purchases.
                AppUtils.Helper.putPrefBoolean(application, productId, true);
            }

            // A 0 ms delay still defers the call until after the current main-thread message.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    BillingClientLifecycle.finishClientPurchase(isRestoreState, purchase);
                }
            }, 0L);
        }
    }

    /**
     * OK-button callback for the missing-order dialog; it returns Unit to satisfy the dialog's
     * Kotlin callback type and does nothing else.
     */
    public static final Unit completeClientPurchase$lambda$7(MaterialDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * With an application set, shows the restore-complete toast in restore mode and an error toast
     * if this purchase object is not acknowledged. Whether or not the application is set, it then
     * notifies the callback 100 ms later.
     */
    public static final void finishClientPurchase(boolean restoreState, Purchase purchase) {
        BaseApplication baseApplication = application;
        if (baseApplication != null) {
            if (restoreState) {
                AppUtils.Helper.showToast(baseApplication, baseApplication.getString(R.string.str_purchase_complete_restore));
            }
            // Reads the flag carried by this Purchase object, which reflects its state when it was
            // delivered, not a fresh check.
            boolean isAck = purchase.isAcknowledged();
            if (!isAck) {
                AppUtils.Helper.showToast(baseApplication, baseApplication.getString(R.string.str_error_purchasing));
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                BillingClientLifecycle.notifyPurchaseCallback();
            }
        }, 100L);
    }

    /**
     * Does nothing when no callback is set; otherwise it passes a new empty map.
     */
    public static final void notifyPurchaseCallback() {
        if (!ObjectUtils.isEmpty(paymentCallback)) {
            HashMap hashMap = new HashMap<String, Object>();
            PurchaseCallback callback = paymentCallback;
            if (callback != null) {
                callback.onPurchaseCompleted(hashMap);
            }
        }
    }

    /**
     * Runs the same order id and product id checks and logging as completeClientPurchase, but
     * writes no preference and posts nothing.
     */
    public final void requestServerPurchasePayment(final Purchase purchase) {
        AppLogger.debug("requestServerPurchasePaymentCompete");

        CharSequence charSequence = purchase.getOrderId();
        if (charSequence == null || charSequence.length() == 0) {
            Activity mActivity = activity;
            if (mActivity != null) {
                MaterialDialog materialDialog = new MaterialDialog(mActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
                materialDialog.message(null, "No Order ID available", null);
                materialDialog.cancelable(false);
                materialDialog.positiveButton(android.R.string.ok, null, it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return Unit.INSTANCE;
                });
                materialDialog.show();
            }
        } else {
            String purchaseToken = purchase.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");

            List products = purchase.getProducts();
            Intrinsics.checkNotNullExpressionValue(products, "getProducts(...)");
            String productId = (String) CollectionsKt.firstOrNull(products);
            AppLogger.debug("products : " + purchase.getProducts());
            AppLogger.debug("productId : " + productId);
            AppLogger.debug("Purchase : " + purchase);

            if (productId == null) {
                AppLogger.error(null, "Product ID is null");
                return;
            }

        }
    }

    /**
     * Sends an acknowledge request built from the purchase token, and the result goes to
     * PurchaseAcknowledgeListener with the purchase and restore flag. Nothing is sent if the
     * client is null, and a null purchase throws at the check below.
     */
    public final void acknowledgePurchase(final Purchase purchase, final boolean restoreState) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");

        AppLogger.debug("acknowledgePurchase");

        String purchaseToken = purchase.getPurchaseToken();
        Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
        AppLogger.debug("purchaseToken : " + purchaseToken);

        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
        Intrinsics.checkNotNullExpressionValue(acknowledgeParams, "build(...)");
        if (billingClient != null) {
            billingClient.acknowledgePurchase(acknowledgeParams, new PurchaseAcknowledgeListener(purchase, restoreState));
        }

    }

    /**
     * Turns one reply's ProductDetails into two maps keyed by product id. The raw details replace
     * the map for the reply's type, and the ProductDetailsData copies are serialized to
     * preferences when saving is requested. It then has BillingManager reload and logs whether the
     * count matches the expected ids for that type.
     */
    public final void processProductDetails(List productDetailsList, boolean saveProductDetails) {

        final List expectedList1 = inAppProductIds;
        final int expectedCount1 = expectedList1.size();

        final List expectedList2 = subscriptionProductIds;
        final int expectedCount2 = expectedList2.size();

        ProductDetailsData data;

        // An empty reply leaves both maps and the stored prefs as they were.
        if (productDetailsList.isEmpty()) {
            AppLogger.LogWriter treeGroup = AppLogger.treeGroup;
            StringBuilder sb = new StringBuilder();
            sb.append("processProductDetails: Expected1 ");
            sb.append(expectedCount1);
            sb.append(", Expected2 ");
            sb.append(expectedCount2);
            sb.append(", Found null ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.");
            String str = sb.toString();
            treeGroup.error(null, str);
            return;
        }

        // Despite its name, this map holds raw details of whichever type arrived; it becomes
        // subscriptionProductDetails or inAppProductDetails below.
        Map newInAppProductDetails = new HashMap();
        Map newProductDetails = new HashMap();

        Iterator iterator = productDetailsList.iterator();
        // Ends up as the type of the last item. Since each query asks for one type, that is the
        // type of the whole reply.
        String productType = "";
        while (iterator.hasNext()) {
            final ProductDetails productDetails = (ProductDetails) iterator.next();
            newInAppProductDetails.put(productDetails.getProductId(), productDetails);

            data = new ProductDetailsData();
            data.setTitle(productDetails.getTitle());
            data.setProductType(productDetails.getProductType());
            productType = productDetails.getProductType();
            Intrinsics.checkNotNullExpressionValue(productType, "getProductType(...)");
            data.setProductId(productDetails.getProductId());
            data.setName(productDetails.getName());
            data.setDescription(productDetails.getDescription());

            if (Intrinsics.areEqual(productDetails.getProductType(), "subs")) {
                Iterable sublist = productDetails.getSubscriptionOfferDetails();
                ArrayList<OfferDetails> details = new ArrayList<>();
                if (sublist != null) {
                    Iterator iterator2 = sublist.iterator();
                    while (iterator2.hasNext()) {
                        final ProductDetails.SubscriptionOfferDetails offerDetails = (ProductDetails.SubscriptionOfferDetails) iterator2.next();
                        final OfferDetails offerDetailsObject = new OfferDetails();
                        offerDetailsObject.setBasePlanId(offerDetails.getBasePlanId());

                        final PricingPhases pricingPhases = new PricingPhases();
                        ProductDetails.PricingPhases pricingPhaseList = offerDetails.getPricingPhases();
                        // sublist is reused for the pricing phases; the outer loop is unaffected
                        // because its iterator was taken before the reassignment.
                        if (pricingPhaseList != null && (sublist = pricingPhaseList.getPricingPhaseList()) != null) {
                            Iterator iterator3 = sublist.iterator();
                            while (iterator3.hasNext()) {
                                final ProductDetails.PricingPhase pricingPhaseDetails = (ProductDetails.PricingPhase) iterator3.next();
                                final PricingPhase pricingPhase = new PricingPhase();
                                pricingPhase.setFormattedPrice(pricingPhaseDetails.getFormattedPrice());
                                pricingPhase.setPriceCurrencyCode(pricingPhaseDetails.getPriceCurrencyCode());
                                // Price in micros, millionths of a currency unit: 1.99 is 1990000.
                                pricingPhase.setPriceAmountMicros(pricingPhaseDetails.getPriceAmountMicros());
                                pricingPhase.setBillingPeriod(pricingPhaseDetails.getBillingPeriod());
                                pricingPhases.getPricingPhaseList().add(pricingPhase);
                            }
                        }
                        offerDetailsObject.setPricingPhases(pricingPhases);

                        details.add(offerDetailsObject);
                    }
                }
                data.setSubscriptionOfferDetails(details);
            } else {
                // One-time products store three keys in the data's offer map. Each falls back to
                // "" when the product has no one-time offer, so priceAmountMicros is either a Long
                // or "".
                Map OneTimePurchaseDetails = data.getOneTimePurchaseOfferDetails();

                ProductDetails.OneTimePurchaseOfferDetails priceInfo = productDetails.getOneTimePurchaseOfferDetails();
                String formattedPrice;
                if (priceInfo == null || (formattedPrice = priceInfo.getFormattedPrice()) == null) {
                    formattedPrice = "";
                }
                OneTimePurchaseDetails.put("formattedPrice", formattedPrice);

                Map OneTimePurchaseDetails2 = data.getOneTimePurchaseOfferDetails();
                ProductDetails.OneTimePurchaseOfferDetails priceInfo2 = productDetails.getOneTimePurchaseOfferDetails();
                if (priceInfo2 != null) {
                    OneTimePurchaseDetails2.put("priceAmountMicros", Long.valueOf(priceInfo2.getPriceAmountMicros()));
                } else {
                    final String empty = "";
                    OneTimePurchaseDetails2.put("priceAmountMicros", empty);
                }

                Map OneTimePurchaseDetails3 = data.getOneTimePurchaseOfferDetails();
                priceInfo2 = productDetails.getOneTimePurchaseOfferDetails();
                final String currencyCode;
                if (priceInfo2 != null && (currencyCode = priceInfo2.getPriceCurrencyCode()) != null) {
                    OneTimePurchaseDetails3.put("priceCurrencyCode", currencyCode);
                } else {
                    Object str2 = "";
                    OneTimePurchaseDetails3.put("priceCurrencyCode", str2);
                }
            }
            newProductDetails.put(productDetails.getProductId(), data);
        }

        AppLogger.debug("## newProductDetails : " + newProductDetails);

        // A "subs" reply replaces the subscription map; any other type replaces the in-app map.
        boolean inApp = Intrinsics.areEqual(productType, "subs");
        if (inApp) {
            subscriptionProductDetails = newInAppProductDetails;
        } else {
            inAppProductDetails = newInAppProductDetails;
        }


        if (saveProductDetails) {

            try {

                // Serialization and pref writes are wrapped, so a failure only prints a stack
                // trace and the in-memory maps stay updated.
                ObjectSerializer billingInfo = ObjectSerializer.Companion.getInstance();

                String billingInfoJson = billingInfo != null ? billingInfo.serialize(newProductDetails) : null;
                AppLogger.debug("## PLAY_STORE_BILLING_INFO : " + billingInfoJson);

                // A null or empty serialization result is stored as "".
                if (ObjectUtils.isEmpty(billingInfoJson)) {
                    billingInfoJson = "";
                }

                // The in-app keys are the default, and a subs reply switches all three to the
                // subscription keys, so the two types are stored side by side.
                String prefKey = "GOOGLE_IN_APP_INFO_VERSION";
                String prefKeyVal = "PLAY_STORE_IN_APP_BILLING_INFO";
                String prefKeyDate = "PLAY_STORE_IN_APP_BILLING_INFO_DATE";
                inApp = Intrinsics.areEqual(productType, "subs");
                if (inApp) {
                    prefKey = "GOOGLE_SUBS_INFO_VERSION";
                    prefKeyVal = "PLAY_STORE_SUBS_BILLING_INFO";
                    prefKeyDate = "PLAY_STORE_SUBS_BILLING_INFO_DATE";
                }

                AppUtils.Helper helper = AppUtils.Helper;
                BaseApplication baseApplication = application;
                helper.putPrefInt(baseApplication, prefKey, infoVersion);
                helper.putPrefString(baseApplication, prefKeyVal, billingInfoJson);
                // Records when the snapshot was saved, formatted by the helper.
                helper.putPrefString(baseApplication, prefKeyDate, helper.formatDateOrEmpty(System.currentTimeMillis()));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        // Runs after the pref writes, whether or not saving was on.
        BillingManager.instance.loadPlayStoreBillingInfo(application);

        // Example: an "inapp" reply with 2 items matches the 2 in-app ids and logs info, while 1
        // item logs the expected-versus-found error.
        int foundProductCount = newProductDetails.size();

        boolean inApp2 = Intrinsics.areEqual(productType, "subs");
        if (inApp2) {
            if (foundProductCount == expectedCount2) {
                AppLogger.info("processProductDetails: Found " + foundProductCount + " ProductDetails");
            } else {
                AppLogger.LogWriter treeGroup = AppLogger.treeGroup;
                StringBuilder sb = new StringBuilder();
                sb.append("processProductDetails: Expected ");
                sb.append(expectedCount2);
                sb.append(", Found ");
                sb.append(foundProductCount);
                sb.append(" ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
                String str4 = sb.toString();
                treeGroup.error(null, str4);
            }
        } else {
            if (foundProductCount == expectedCount1) {
                AppLogger.info("processProductDetails: Found " + foundProductCount + " ProductDetails");
            } else {
                AppLogger.LogWriter treeGroup2 = AppLogger.treeGroup;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("processProductDetails: Expected ");
                sb2.append(expectedCount1);
                sb2.append(", Found ");
                sb2.append(foundProductCount);
                sb2.append(" ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
                String str5 = sb2.toString();
                treeGroup2.error(null, str5);
            }
        }
    }

    /**
     * Must be called before startPurchase, or before a missing order id needs the dialog, for
     * either to use an activity.
     */
    public final void setActivity(Activity newActivity) {
        activity = newActivity;
    }

    /**
     * Must run before onCreate; otherwise startDataSourceConnections passes null and no client is
     * built.
     */
    public final void initialize(BaseApplication newApplication) {
        AppLogger.debug("BillingClientLifecycle init");
        application = newApplication;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Keeps the interface's default behavior; no billing work happens on pause or resume.
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        AppLogger.debug("DefaultLifecycleObserver onCreate");
        startDataSourceConnections();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        AppLogger.debug("DefaultLifecycleObserver onDestroy");
        endDataSourceConnections();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Foreground and background changes are only logged, and the connection is kept.
        AppLogger.debug("DefaultLifecycleObserver onStart (App in foreground)");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        AppLogger.debug("DefaultLifecycleObserver onStop (App in background)");
    }

    /**
     * Builds from the static application field, which initialize must have set.
     */
    public final void startDataSourceConnections() {
        AppLogger.debug("startDataSourceConnections");
        buildBillingClient(application);
    }

    /**
     * Does nothing to the connection if no client was built.
     */
    public final void endDataSourceConnections() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
        AppLogger.debug("endDataSourceConnections");
    }

    /**
     * Requires a non-null application. It builds a client with pending purchases enabled for
     * one-time products and prepaid plans, automatic service reconnection and
     * purchasesUpdatedListener, then connects. Each call replaces the static client.
     */
    public final void buildBillingClient(BaseApplication application1) {
        if (application1 != null) {
            PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build();
            Intrinsics.checkNotNullExpressionValue(pendingPurchasesParams, "build(...)");
            billingClient = BillingClient.newBuilder(application1).enablePendingPurchases(pendingPurchasesParams).enableAutoServiceReconnection().setListener(purchasesUpdatedListener).build();

            INSTANCE.connectToPlayBillingService();
        }
    }

    /**
     * Returns false only when no client exists. A ready client runs setup at once; otherwise
     * startConnection reports to billingStateListener, which runs setup on success. True therefore
     * means an attempt was made, not that setup succeeded.
     */
    public final boolean connectToPlayBillingService() {
        AppLogger.debug("connectToPlayBillingService");

        BillingClient client = billingClient;
        if (client == null) {
            return false;
        }

        AppLogger.debug("isReady : " + client.isReady());
        if (client.isReady()) {
            INSTANCE.setupAfterConnection();
        } else {
            client.startConnection(billingStateListener);
        }
        return true;
    }

    /**
     * Returns the raw response code of the launch. A null activity throws at the check below, and
     * a null client leaves billingResult null so the later check throws. A client that is not
     * ready is only logged.
     */
    public final int launchBillingFlow(Activity activity2, BillingFlowParams params) {
        Intrinsics.checkNotNullParameter(params, "params");

        AppLogger.debug("launchBillingFlow");

        if (billingClient != null) {

            boolean isReady = billingClient.isReady();
            if (!isReady) {
                AppLogger.error(null, "launchBillingFlow: BillingClient is not ready");
            }

        }

        BillingResult billingResult = null;
        if (billingClient != null) {
            Intrinsics.checkNotNull(activity2);
            billingResult = billingClient.launchBillingFlow(activity2, params);
        }
        // billingResult is null here only when billingClient is null.
        Intrinsics.checkNotNull(billingResult);

        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");


        AppLogger.LogWriter treeGroup = AppLogger.treeGroup;
        StringBuilder sb = new StringBuilder();
        sb.append("launchBillingFlow: BillingResponse ");
        sb.append(",");
        sb.append(responseCode);
        sb.append(", ");
        sb.append(debugMessage);
        String str = sb.toString();
        treeGroup.debug(str);

        return responseCode;
    }

    /**
     * Bit 2 resets payload to "", and productId is passed as given.
     */
    public static void startPurchase$default(BillingClientLifecycle instance, String productId, String payload, int mask, Object obj) {
        if ((mask & 2) != 0) {
            payload = "";
        }
        instance.startPurchase(productId, payload);
    }

    /**
     * Requires product details loaded by processProductDetails; if the id is blank or its details
     * are absent, it logs and returns without launching. Subscriptions use the first offer's token
     * when there is one, and one-time products need no token.
     */
    public final void startPurchase(final String productId, String payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");

        AppLogger.debug("productId : " + productId);
        AppLogger.debug("payload : " + payload);

        // A null or blank id stops here, before pendingPayload is changed.
        if (productId == null || StringsKt.isBlank(productId)) {
            AppLogger.error(null, "Invalid productId");
            return;
        }

        AppLogger.debug("productId : " + productId);

        pendingPayload = payload;

        List productDetailsParamList = CollectionsKt.emptyList();
        BillingFlowParams.ProductDetailsParams productDetailsParams;
        // Membership in subscriptionProductIds, not the product's type, decides which map is
        // searched.
        if (subscriptionProductIds.contains(productId)) {
            ProductDetails productDetails = (ProductDetails) subscriptionProductDetails.get(productId);
            if (productDetails == null) {
                AppLogger.error(null, "Could not find SkuDetails to make purchase.");
                return;
            }


            List offerDetails = productDetails.getSubscriptionOfferDetails();
            String offerToken = "";
            if (offerDetails != null) {
                // Only the first offer is used; with no offers or no token, the params are built
                // without setOfferToken.
                ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(offerDetails);
                if (offer != null) {
                    String offerToken2 = offer.getOfferToken();

                    if (offerToken2 != null) {
                        offerToken = offerToken2;
                    }
                }
            }

            if (TextUtils.isEmpty(offerToken)) {
                productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build();
            } else {
                productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken).build();
            }
            productDetailsParamList = CollectionsKt.listOf(productDetailsParams);
        } else {
            ProductDetails productDetails2 = (ProductDetails) inAppProductDetails.get(productId);
            if (productDetails2 == null) {
                AppLogger.error(null, "Could not find SkuDetails to make purchase.");
                return;
            }

            BillingFlowParams.ProductDetailsParams productDetailsParams2 = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails2).build();
            productDetailsParamList = CollectionsKt.listOf(productDetailsParams2);
        }

        BillingFlowParams.Builder clientPurchasesParamBuilder = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamList);
        Intrinsics.checkNotNullExpressionValue(clientPurchasesParamBuilder, "setProductDetailsParamsList(...)");

        BillingFlowParams clientPurchasesParam = clientPurchasesParamBuilder.build();
        Intrinsics.checkNotNullExpressionValue(clientPurchasesParam, "build(...)");

        if (!ObjectUtils.isEmpty(clientPurchasesParam)) {
            // Uses the static activity, and launchBillingFlow throws if it is null.
            launchBillingFlow(activity, clientPurchasesParam);
        }
    }

    /**
     * Static helpers over raw integer response codes.
     */
    public abstract static class BillingResponseCodes {

        /**
         * Returns its input unchanged.
         */
        public static int toResponseCode(int responseCode) {
            return responseCode;
        }

        /**
         * 0 is the only success code.
         */
        public static final boolean isSuccess(int responseCode) {
            return responseCode == 0;
        }

        // Response codes treated as temporary failures
        public static final boolean isTransientError(int responseCode) {
            // Builds a new set on each call; for example, 8 and 1 count as transient, while 0 and
            // 3 do not.
            return SetsKt.setOf(new Integer[]{4, -2, 8, 1}).contains(responseCode);
        }
    }

}
