/*
 * Shows a sale dialog that the user cannot cancel. It offers one product through BillingHelper and
 * counts down the time left on the offer. The init block shows the dialog, fills both prices from
 * baseConfig, starts the timer and then starts billing. The purchase button gets its handler only
 * after billing connects and checkPurchase runs. The countdown carries across shows through
 * baseConfig: the first show stores the total, and later shows subtract the time since the last
 * close, which closeDialog records.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.ads.control.admob.AppOpenManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.billing.BillingHelper
import jalsanex.findmyphone.phonetracker.findlostphone.billing.InitBillingListener
import jalsanex.findmyphone.phonetracker.findlostphone.billing.OnGetPriceListener
import jalsanex.findmyphone.phonetracker.findlostphone.billing.PurchaseResultListener
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.DialogNewYearIapSaleBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.openLink
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HomeScreenActivity

class NewYearIAPSaleDialog(
    val activity: Activity,
    private val timeDuringShow: Int,
    val callback: () -> Unit,
) {
    private val binding = DialogNewYearIapSaleBinding.inflate(LayoutInflater.from(activity), null, false)
    private var countdownTimer: CountDownTimer? = null
    private var remainingTime: Long = 0L

    private var TAG = "BillingNewYear"
    /**
     * Default of 120 hours (432,000,000 ms). handleTimer replaces it only on the first show, and
     * the later-show branch never reads it.
     */
    private var COUNTDOWN_TIME_MILLIS = 120 * 60 * 60 * 1000L
    private val COUNTDOWN_INTERVAL = 1000L
    var myProductId = ""
   private val PRODUCT_ID_SALE = "lifetime.vip.findmyphone.sale"

    private var dialog: AlertDialog? = null


    init {
        dialog =
            AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.show()
        makePrivacyPolicyClickable()
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(HomeScreenActivity::class.java)
        binding.tvSalesOrignalPrice.text = activity.baseConfig.originalPrice
        binding.tvSalesOrignalPrice.paintFlags =
            binding.tvSalesOrignalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvPriceSale.text = activity.baseConfig.salePrice
        handleTimer()


        // Must be set before initBilling, which passes it to setupBillingClient.
        myProductId = PRODUCT_ID_SALE
        initBilling()

        binding.imvClose.setOnClickListener {
            // Each tap on close adds one to the stored close count before the dialog closes.
            activity.baseConfig.timeIapClose = activity.baseConfig.timeIapClose + 1
            closeDialog()
        }
    }

    private fun makePrivacyPolicyClickable() {

        binding.termsText.setOnClickListener {
            activity.openLink("https://terms.example/home")
        }
        binding.policyText.setOnClickListener {
            activity.openLink("https://privacy.example/home")
        }
    }

    private fun closeDialog() {
        // handleTimer subtracts this close time on the next show. The timer is cancelled so
        // onFinish cannot dismiss again, and callback runs before the dialog is dismissed.
        activity.baseConfig.LAST_OPENED_TIME_KEY = System.currentTimeMillis()
        countdownTimer?.cancel()
        callback()
        dialog?.dismiss()
    }

    private fun handleTimer() {
        if (activity.baseConfig.isFirstOpenIAP) {
            // timeDuringShow is in days: 3 gives 3 × 86,400,000 = 259,200,000 ms. The product
            // stays an Int until the final multiply by 1000L.
            COUNTDOWN_TIME_MILLIS = timeDuringShow * 24 * 60 * 60 * 1000L
            activity.baseConfig.isFirstOpenIAP = false
            remainingTime = COUNTDOWN_TIME_MILLIS
            // saleRemainingTime is written only on this first show, so later shows always subtract
            // from the full total.
            activity.baseConfig.saleRemainingTime = COUNTDOWN_TIME_MILLIS
        } else {
            // Example: a total of 259,200,000 ms with the last close 60,000 ms ago leaves
            // 259,140,000 ms.
            val lastOpened = System.currentTimeMillis() - activity.baseConfig.LAST_OPENED_TIME_KEY
            val saleRemainingTime = activity.baseConfig.saleRemainingTime
            remainingTime = saleRemainingTime - lastOpened
        }

        // An exact zero dismisses the dialog without a timer; only a positive value starts the
        // countdown below.
        if (remainingTime == 0L) {
            dialog?.dismiss()
        }

        if (remainingTime > 0) {
            // Ticks once a second. Each tick keeps remainingTime current and redraws the four
            // fields, and onFinish dismisses the dialog without calling callback.
            countdownTimer = object : CountDownTimer(remainingTime, COUNTDOWN_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingTime = millisUntilFinished // Update the remaining time
                    updateCountdownText(millisUntilFinished)
                }

                override fun onFinish() {
                    dialog?.dismiss()
                }
            }
            countdownTimer?.start()
        }
    }

    /**
     * Splits the millis into whole days plus the remainder in each smaller unit: 90,061,000 ms
     * shows 1 day, 1 hour, 1 minute and 1 second.
     */
    private fun updateCountdownText(millisUntilFinished: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        binding.tvDay.setText(days.toString())
        binding.tvHour.setText(hours.toString())
        binding.tvMinute.setText(minutes.toString())
        binding.tvSeconds.setText(seconds.toString())
    }

    private fun initBilling() {
        Log.d(TAG, "1**** setupBillingClient ****")

        // Once the client connects, checkPurchase fetches the price and wires up the purchase
        // button. On failure only a toast is shown, so the button gets no handler.
        BillingHelper.instance.setupBillingClient(activity, myProductId, object : InitBillingListener {
            override fun onInitBillingConnected() {
                Log.d(TAG, "2**** onInitBillingConnected ****")
                checkPurchase()
            }

            override fun onInitBillingFailed() {
                Log.d(TAG, "2**** onInitBillingFailed ****")
                activity.toast("onInitBillingFailed")
            }
        })

        // Setup purchase listener
        BillingHelper.instance.setPurchaseListener(object : PurchaseResultListener {
            override fun onProductPurchased(productId: String?, transactionDetails: String?) {
                Log.d(TAG, "onProductPurchased : po:$productId ,,, p1:$transactionDetails")
                // The purchase flag is stored and app-open handling is disabled before any dialog
                // work, so both stay set even if the success dialog throws.
                activity.baseConfig.appPurchaseDone = true
                MyApplication.application?.disableAppOpenAppOnAllActivities()
                // The success dialog's button closes this dialog; if creating it throws, this
                // dialog is closed directly.
                try {
                   PurchaseSuccessDialog(activity) {
                        closeDialog()
                    }
                } catch (e: Exception) {
                    closeDialog()
                }
            }

            override fun displayErrorMessage(message: String?) {
                Log.d(TAG, "displayErrorMessage :$message")
            }

            override fun onUserCancelBilling() {
                Log.d(TAG, "onUserCancelBilling")
            }
        })
    }


    private fun checkPurchase() {
        Log.d(TAG, "3**** checkPurchase ****")
        BillingHelper.instance.getPrice(object : OnGetPriceListener {
            override fun onPriceFetched(productPrice: String) {
                Log.d(TAG, "3**** onPriceFetched ****")
                Log.d(TAG, "productPrice: $productPrice")
                // An empty price keeps the salePrice text set in init.
                if (productPrice.length > 0) {
                    // Launching on the main dispatcher keeps the view update on the UI thread,
                    // whichever thread delivers the callback.
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.tvPriceSale.text = productPrice
                    }
                }
            }

            override fun onFailed() {
                Log.d(TAG, "3**** price onFailed ****")
                activity.toast("cannot get price onFailed")
            }
        })

        // Set only after billing connects, so taps before then do nothing.
        binding.continueBtn.setOnClickListener {
            Log.d(TAG, "4**** purchaseProduct ****")
            BillingHelper.instance.purchaseProduct()
        }
    }
}
