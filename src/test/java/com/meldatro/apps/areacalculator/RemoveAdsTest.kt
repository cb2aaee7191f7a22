/*
 * Checks the remove-ads purchase path. BillingClientLifecycle is a process-wide singleton holding
 * the billing client, the current activity, its listeners and product details, and BillingManager
 * keeps the parsed product maps. The Before hook clears both, so each test starts with no client
 * and no products. Tests open RemoveAdsActivity, call the singleton's processing methods directly,
 * or feed its listeners BillingResults with chosen response codes. They then read the remove_ads
 * and backup_restore preferences, the product JSON saved in preferences, log lines, toasts and
 * dialogs. Products and purchases are built from JSON strings.
 */
package com.meldatro.apps.areacalculator

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import app.billing.BillingClientLifecycle
import app.billing.PurchaseCallback
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsResult
import com.meldatro.apps.areacalculator.application.BaseApplication
import com.meldatro.apps.areacalculator.data.ProductDetailsData
import com.meldatro.apps.areacalculator.manager.BillingManager
import com.meldatro.apps.areacalculator.ui.main.MainActivity
import com.meldatro.apps.areacalculator.ui.purchase.RemoveAdsActivity
import common.utils.AppUtils
import databinding.RemoveAdsBindingImpl
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val billing = BillingClientLifecycle.INSTANCE
    /**
     * A one-time inapp product priced $1.99, which is 1990000 micros. The screen and the saved
     * JSON are expected to show it.
     */
    private val removeAds = ProductDetails("""{"productId":"remove_ads","type":"inapp","title":"Remove ads","name":"Remove ads",
        "description":"No ads","oneTimePurchaseOfferDetails":{"formattedPrice":"$1.99","priceAmountMicros":1990000,"priceCurrencyCode":"USD"}}""")

    /**
     * The argument is pasted in before productId. By default it adds an order id, and paid("")
     * builds an acknowledged purchase with none.
     */
    private fun paid(json: String = """"orderId":"GPA.1",""") =
        Purchase("""{$json"productId":"remove_ads","purchaseToken":"t","acknowledged":true}""", "sig")

    /**
     * The debug message is empty, which is why the logged line at the buy step ends with
     * "debugMessage = ".
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).setDebugMessage("").build()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun removeAds() = AppUtils.getPrefBoolean(app, "remove_ads", false)

    /**
     * Matches a whole log message, not a part of one.
     */
    private fun logged(text: String) = ShadowLog.getLogs().any { it.msg == text }

    /**
     * Collects the text of every TextView under the view, hidden ones included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The billing singletons outlive a test; each test starts with no client and no products. */
    @Before
    fun resetBilling() {
        // as the system does at start, so that the process lifecycle that owns billing is started
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.meldatro.apps.areacalculator.androidx-startup")
        // Clears the client and activity so the screen must connect anew, and clears the product
        // maps so no earlier details are used.
        BillingClientLifecycle.billingClient = null
        BillingClientLifecycle.activity = null
        BillingClientLifecycle.inAppProductDetails = HashMap<Any, Any>()
        BillingManager.inventoryProductMap = HashMap()
        BillingManager.subsInventoryProductMap = HashMap()
    }

    @Test
    fun screenConnectsAndBuyAndRestoreLeaveAdsOn() {
        // Both flags are set first so the checks below show the screen's purchase queries clearing
        // them: remove_ads to false, backup_restore to -1.
        AppUtils.putPrefBoolean(app, "remove_ads", true)
        AppUtils.putPrefInt(app, "backup_restore", 1)
        val controller = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup()
        val activity = controller.get()

        val client = BillingClientLifecycle.billingClient
        // Opening the screen built and connected the client and registered the activity with the
        // singleton.
        assertTrue(client.isReady)
        assertSame(activity, BillingClientLifecycle.activity)
        assertTrue(logged("queryProductDetails for inapp") && logged("queryProductDetails for subs"))
        // both purchase queries ran and found nothing, so neither purchase is kept
        assertFalse(removeAds())
        assertEquals(-1, AppUtils.getPrefInt(app, "backup_restore", 0))

        val binding = activity.dataBinding as RemoveAdsBindingImpl
        binding.removeAdsLayout.performClick()
        idle()
        assertFalse(removeAds())

        AppUtils.putPrefBoolean(app, "remove_ads", true)
        // A restore that finds no purchase clears the flag again and reports it with the
        // canceled-subscription toast.
        binding.restoreLayout.performClick()
        idle()
        assertFalse(removeAds())
        assertEquals(app.getString(R.string.str_restore_canceled_subscription), ShadowToast.getTextOfLatestToast())

        // in dev mode a restore that finds nothing keeps the flag
        AppUtils.putPrefBoolean(app, "DEV_MODE", true)
        AppUtils.putPrefBoolean(app, "remove_ads", true)
        activity.onClickRestorePurchase(binding.root)
        assertTrue(removeAds())

        // the process owns the connection: leaving the screen keeps it, and opening it again uses it
        controller.pause().stop().destroy()
        assertTrue(client.isReady)
        Robolectric.buildActivity(RemoveAdsActivity::class.java).setup()
        assertSame(client, BillingClientLifecycle.billingClient)
    }

    @Test
    fun productDetailsAreSavedAsJsonReloadedAndShown() {
        // Sets up the singleton with the application, without opening a screen.
        billing.initialize(app)
        val subs = ProductDetails("""{"productId":"backup_restore","type":"subs","title":"Backup","subscriptionOfferDetails":[{"basePlanId":"monthly",
            "offerIdToken":"o","pricingPhases":[{"formattedPrice":"$0.99","priceAmountMicros":990000,"priceCurrencyCode":"USD","billingPeriod":"P1M"}]}]}""")
        // Each call takes a product list and saves it. The inapp product goes to
        // PLAY_STORE_IN_APP_BILLING_INFO as JSON keyed by product id, and the subs product to
        // PLAY_STORE_SUBS_BILLING_INFO.
        billing.processProductDetails(listOf(removeAds), true)
        billing.processProductDetails(listOf(subs), true)

        val saved = JSONObject(AppUtils.getPrefString(app, "PLAY_STORE_IN_APP_BILLING_INFO", "{}")!!).getJSONObject("remove_ads")
        assertEquals("Remove ads", saved.getString("title"))
        assertEquals("$1.99", saved.getJSONObject("oneTimePurchaseOfferDetails").getString("formattedPrice"))
        // The price in micros stays a JSON number, so it reads back as the long 1990000.
        assertEquals(1990000L, saved.getJSONObject("oneTimePurchaseOfferDetails").getLong("priceAmountMicros"))
        // Saving also sets the stored info version to 1.
        assertEquals(1, AppUtils.getPrefInt(app, "GOOGLE_IN_APP_INFO_VERSION", 0))
        assertTrue(AppUtils.getPrefString(app, "PLAY_STORE_SUBS_BILLING_INFO", "")!!.contains("P1M"))

        // The saved JSON is parsed back into BillingManager's maps. The inapp product becomes a
        // ProductDetailsData with its offer details as a map; the subs product gets a list of
        // offers with pricing phases.
        val product = BillingManager.instance.inventoryProductMap["remove_ads"] as ProductDetailsData
        assertEquals("$1.99", product.oneTimePurchaseOfferDetails["formattedPrice"])
        val offer = BillingManager.subsInventoryProductMap["backup_restore"]!!.subscriptionOfferDetails[0]
        assertEquals("monthly", offer.basePlanId)
        assertEquals("$0.99", offer.pricingPhases!!.pricingPhaseList[0].formattedPrice)

        // the screen shows the stored price; with the product known, buy reaches the billing flow, which the stand-in cancels
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        // The stored price appears somewhere in the screen's text.
        assertTrue(texts(activity.dataBinding.root).contains("$1.99"))
        activity.onClickRemoveAds(activity.dataBinding.root)
        idle()
        // Response code 1 is BillingResponseCode.USER_CANCELED, so the flow ended without a
        // purchase.
        assertTrue(logged("onPurchasesUpdated: responseCode = 1, debugMessage = "))
        assertFalse(removeAds())
    }

    @Test
    fun listenersFollowTheResponseCodes() {
        billing.initialize(app)
        // Builds the client so the listeners below have one to work with.
        billing.buildBillingClient(app)
        val products = QueryProductDetailsResult(listOf(removeAds))

        // Only an OK response saves details; after ERROR and ITEM_UNAVAILABLE the preference is
        // still empty.
        BillingClientLifecycle.productDetailsListener.onProductDetailsResponse(result(BillingResponseCode.ERROR), products)
        BillingClientLifecycle.productDetailsListener.onProductDetailsResponse(result(BillingResponseCode.ITEM_UNAVAILABLE), products)
        assertEquals("", AppUtils.getPrefString(app, "PLAY_STORE_IN_APP_BILLING_INFO", ""))
        BillingClientLifecycle.productDetailsListener.onProductDetailsResponse(result(BillingResponseCode.OK), products)
        assertTrue(AppUtils.getPrefString(app, "PLAY_STORE_IN_APP_BILLING_INFO", "")!!.contains("$1.99"))

        val updated = BillingClientLifecycle.purchasesUpdatedListener
        // Canceled, developer error, and OK with a null list all leave the flag off. Only OK with
        // a purchase grants it, seen once the main looper is idled.
        updated.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), listOf(paid()))
        updated.onPurchasesUpdated(result(BillingResponseCode.DEVELOPER_ERROR), listOf(paid()))
        updated.onPurchasesUpdated(result(BillingResponseCode.OK), null)
        idle()
        assertFalse(removeAds())
        updated.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(paid()))
        idle()
        assertTrue(removeAds())
        // already owned asks for the purchases again; the stand-in has none
        updated.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null)
        assertFalse(removeAds())
        // a lost connection reconnects, which queries the purchases again
        AppUtils.putPrefBoolean(app, "remove_ads", true)
        updated.onPurchasesUpdated(result(BillingResponseCode.SERVICE_DISCONNECTED), null)
        assertFalse(removeAds())

        AppUtils.putPrefBoolean(app, "remove_ads", true)
        // Failed setups (billing unavailable, error) leave the flag set. A successful setup
        // queries purchases, finds none, and clears it.
        BillingClientLifecycle.billingStateListener.onBillingSetupFinished(result(BillingResponseCode.BILLING_UNAVAILABLE))
        BillingClientLifecycle.billingStateListener.onBillingSetupFinished(result(BillingResponseCode.ERROR))
        assertTrue(removeAds())
        BillingClientLifecycle.billingStateListener.onBillingSetupFinished(result(BillingResponseCode.OK))
        assertFalse(removeAds())
    }

    @Test
    fun aPaidPurchaseRemovesTheAds() {
        billing.initialize(app)
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        var completed = false
        // Records that the purchase completed. It is set back to null afterwards, since the
        // singleton outlives the test.
        BillingClientLifecycle.paymentCallback = PurchaseCallback { completed = true }

        // without an order id the purchase is not granted and the user is told
        billing.processPurchases(listOf(paid("")), false, "inapp")
        idle()
        assertFalse(removeAds())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // idleFor runs main-looper tasks due within the next 200 ms, not only those due now,
        // before the flag, toast and callback are checked.
        billing.processPurchases(listOf(paid()), true, "inapp")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertTrue(removeAds())
        assertEquals(activity.getString(R.string.str_purchase_complete_restore), ShadowToast.getTextOfLatestToast())
        assertTrue(completed)
        BillingClientLifecycle.paymentCallback = null

        // With ads removed, the main screen leaves its ad container hidden and empty.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, main.binding.contentLayout.visibility)
        assertEquals(0, main.binding.contentLayout.childCount)
    }

    /** ProcessLifecycleOwner outlives the test: leave it no billing observer. */
    @After
    fun stopApp() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(billing)
        endApp()
    }
}
