/*
 * Shows a non-cancellable, full-height purchase offer as soon as the class is constructed, and
 * wires it to the shared BillingHelper singleton. Construction shows the dialog, pauses app-open
 * ads for the home screen and starts billing setup. Once billing connects, the price is fetched
 * and the continue button gets its click handler, so a purchase can only start after a successful
 * connection. A completed purchase saves the purchase flag, turns off app-open ads app-wide and
 * closes the dialog through the caller's callback.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.ads.control.admob.AppOpenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.billing.BillingHelper
import jalsanex.findmyphone.phonetracker.findlostphone.billing.InitBillingListener
import jalsanex.findmyphone.phonetracker.findlostphone.billing.OnGetPriceListener
import jalsanex.findmyphone.phonetracker.findlostphone.billing.PurchaseResultListener
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.DialogNewYearIapBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.openLink
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HomeScreenActivity

/**
 * The callback runs whenever this class closes the dialog: from the close button, or after a
 * successful purchase.
 */
class NewYearIAPDialog(val activity: Activity, val callback: () -> Unit) {
    private var TAG = "BillingNewYear"
    private val binding = DialogNewYearIapBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * setupBillingClient receives this value once, during init, so changing it afterwards has no
     * effect on the billing client already set up.
     */
    var myProductId = ""
    private val PRODUCT_ID_SIMPLE = "lifetime.vip.findmyphone"
    private var dialog: AlertDialog? = null

    init {
        // Back press and outside touches cannot close it, so the close button and a purchase are
        // the only ways this class dismisses it.
        dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The dialog is shown before billing starts, so it appears even if billing later fails and
        // then keeps the stored fallback price.
        dialog?.show()

        // disable app open ads when open activity purchase
        AppOpenManager.getInstance().disableAppResumeWithActivity(HomeScreenActivity::class.java)
        makePrivacyPolicyClickable()
        // Fallback price text, replaced later only if the store returns a non-empty price.
        binding.tvNoSalePrice.text = activity.baseConfig.originalPrice
        binding.imvClose.setOnClickListener {
            // Counts how many times the user closed the offer, saved in baseConfig.
            activity.baseConfig.timeIapClose += 1
            callback.invoke()
            dialog?.dismiss()
        }
        // Must be set before initBilling, which passes myProductId to setupBillingClient.
        myProductId = PRODUCT_ID_SIMPLE
        initBilling()
    }

    private fun makePrivacyPolicyClickable() {
        binding.termsText.setOnClickListener { activity.openLink("https://legal.example/terms") }
        binding.policyText.setOnClickListener { activity.openLink("https://legal.example/privacy") }
    }

    private fun initBilling() {
        Log.d(TAG, "1**** setupBillingClient ****")
        // On failure only a toast appears, and the continue button never gets a click handler
        // because checkPurchase is never reached.
        BillingHelper.getInstance().setupBillingClient(activity, myProductId, object : InitBillingListener {
            override fun onInitBillingConnected() {
                Log.d(TAG, "2**** onInitBillingConnected ****")
                checkPurchase()
            }

            override fun onInitBillingFailed() {
                Log.d(TAG, "2**** onInitBillingFailed ****")
                activity.toast("onInitBillingFailed")
            }
        })

        // Registered right after setup starts, before the connection callback can arm the continue
        // button, so it is in place before any purchase flow begins.
        BillingHelper.getInstance().setPurchaseListener(object : PurchaseResultListener {
            override fun onProductPurchased(productId: String, transactionDetails: String) {
                Log.d(TAG, "onProductPurchased : po:$productId ,,, p1:$transactionDetails")

                activity.baseConfig.setAppPurchaseDone(true)
                MyApplication.getApplication()?.disableAppOpenAppOnAllActivities()

                // If showing the success dialog throws, the callback and dismissal still run, so
                // the caller is not left waiting.
                try {
                    PurchaseSuccessDialog(activity) {
                        callback()
                        dialog?.dismiss()
                    }
                } catch (e: Exception) {
                    callback()
                    dialog?.dismiss()
                }

            }

            override fun displayErrorMessage(errorMsg: String) {
                Log.d(TAG, "displayErrorMessage :" + errorMsg)
            }

            override fun onUserCancelBilling() {
                Log.d(TAG, "onUserCancelBilling")
            }
        })
    }

    private fun checkPurchase() {
        Log.d(TAG, "3**** checkPurchase ****")
        BillingHelper.getInstance().getPrice(object : OnGetPriceListener {
            override fun onPriceFetched(productPrice: String) {
                Log.d(TAG, "3**** onPriceFetched ****")
                Log.d(TAG, "productPrice: $productPrice")
                // An empty price leaves the fallback text unchanged.
                if (productPrice.length > 0) {
                    // The view update is sent to the main dispatcher, so it runs on the UI thread
                    // whichever thread delivers the callback.
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.tvNoSalePrice.text = productPrice
                    }
                }
            }

            override fun onFailed() {
                Log.d(TAG, "3**** price onFailed ****")
                activity.toast("cannot get price onFailed")
            }
        })

        binding.continueBtn.setOnClickListener {
            Log.d(TAG, "4**** purchaseProduct ****")
            // purchaseProduct takes no arguments, so it uses the product that was given to
            // setupBillingClient.
            BillingHelper.getInstance().purchaseProduct()
        }
    }
}
