/*
 * Shows a paywall screen for a one-time product and drives its purchase through the BillingHelper
 * singleton. Remote config flags choose between a sale layout with a countdown and a plain layout.
 * onCreate reads the intent extras and remote config, picks the layout and the remaining sale
 * time, sets the product id and only then calls initBilling, which registers the connection and
 * purchase callbacks. Once billing connects, checkPurchase fetches the live price and wires the
 * continue button to start the purchase. The countdown carries across visits through baseConfig,
 * where onStop saves a timestamp that the next onCreate subtracts, and every exit goes through
 * onBackPressed, which picks a destination from how the screen was opened.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.ads.control.admob.AppOpenManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.billing.BillingHelper
import jalsanex.findmyphone.phonetracker.findlostphone.billing.InitBillingListener
import jalsanex.findmyphone.phonetracker.findlostphone.billing.OnGetPriceListener
import jalsanex.findmyphone.phonetracker.findlostphone.billing.PurchaseResultListener
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityPurchaseBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.PurchaseSuccessDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.openLink
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast

@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class PurchaseActivity : Hilt_PurchaseActivity<ActivityPurchaseBinding>() {

    override val TAG = "GoogleBilling"
    /**
     * Set from the notification extra; in onBackPressed it sends the user to the home screen when
     * the app was not already running.
     */
    var comeFromNoti: Boolean = false
    /**
     * Set from the widget extra; it takes precedence over every other case in onBackPressed and
     * relaunches the home screen with the widget flag.
     */
    var gotoHome: Boolean = false
    /**
     * Feature name passed by the caller; only the value "Intruder_Locked" changes behavior, by
     * logging extra analytics events on view and on purchase.
     */
    private var comeForFunction: String? = null
    override fun getViewBinding(): ActivityPurchaseBinding {
        return ActivityPurchaseBinding.inflate(layoutInflater)
    }


    private fun setUi() {

    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }

    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    private var countdownTimer: CountDownTimer? = null
    /**
     * Milliseconds left on the sale countdown; set in onCreate and refreshed every second by
     * onTick while the timer runs.
     */
    internal var remainingTime: Long = 0
    /**
     * Read from the "IAP_sale" remote config key; it decides the visible layout, which product id
     * is bought and which price label the fetched price fills.
     */
    internal var isSaleActive = true
    /**
     * Number of days the sale lasts, read from remote config and turned into milliseconds on the
     * first open.
     */
    var timeDuringShow = 5

    /**
     * Replaced on the first open by the remote-config duration; later opens never read it.
     */
    private var COUNTDOWN_TIME_MILLIS: Long = 432000000L
    private val COUNTDOWN_INTERVAL: Long = 1000

    private val PRODUCT_ID_SALE = "lifetime.vip.findmyphone.sale"
    private val PRODUCT_ID_SIMPLE = "lifetime.vip.findmyphone"
    /**
     * Must be set before initBilling, because setupBillingClient receives it at that point.
     */
    var myProductId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gotoFullScreenView()
        MyApplication.setCurrentActivity(this)
        makePrivacyPolicyClickable()

        // Each extra is read only when its key is present, so a missing key leaves the default of
        // false or null.
        if (intent != null && intent.hasExtra("Key_Extra_From_Noti")){
            comeFromNoti = intent.getBooleanExtra("Key_Extra_From_Noti", false)
            Log.d("AppAlarmManager", "comeFromNoti: $comeFromNoti")
        }
        if (intent != null && intent.hasExtra("Key_Extra_Widget")){
            gotoHome =intent.getBooleanExtra("Key_Extra_Widget", false)
        }
        if (intent != null && intent.hasExtra("Key_Extra_For_Func")){
            comeForFunction = intent.getStringExtra("Key_Extra_For_Func")
            if (!comeForFunction.isNullOrEmpty()){
                if (comeForFunction == "Intruder_Locked"){
                    logFirebaseAnalyticsEvent("offline_intruder_selie_iap")
                }
            }
        }

        if (!baseConfig.introDone) {
            logFirebaseAnalyticsEvent("iap_1_view")
        }
        // With Firebase's static defaults, a key that is absent reads as false and 0.
        isSaleActive = remoteConfig.get("IAP_sale").asBoolean()
        timeDuringShow = (remoteConfig.get("Time_During_Show_IAP").asLong()).toInt()

        setUi()
        if (isSaleActive) {

            changeStatusBarColor(R.color.white, true)

            binding.saleLyt.beVisible()
            binding.nosaleLyt.beGone()

            // If it's the first time opening the activity, start a new countdown
            if (baseConfig.isFirstOpenIAP) {
                // Example: a remote value of 3 gives 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms. The
                // first-open flag is cleared at once, so later visits resume the countdown instead
                // of restarting it.
                COUNTDOWN_TIME_MILLIS =
                    (timeDuringShow * 24 * 60 * 60 * 1000L) //time duration after that changes will take effect
                baseConfig.isFirstOpenIAP = false
                // Save the remaining time
                remainingTime = COUNTDOWN_TIME_MILLIS
                // saleRemainingTime is written only here, so every later visit computes from this
                // first stored duration.
                baseConfig.saleRemainingTime = remainingTime
            } else {
                // Calculate the time elapsed since the activity was last open
                val timeElapsed = System.currentTimeMillis() - baseConfig.LAST_OPENED_TIME_KEY
                // Calculate the remaining time for the countdown
                val remainingTimeToken = baseConfig.saleRemainingTime - timeElapsed
                // Example: a stored 259,200,000 ms with 200,000,000 ms since the last onStop
                // leaves 59,200,000 ms. onTick updates only the in-memory field, not
                // saleRemainingTime.
                this.remainingTime = remainingTimeToken
            }
            // Only an exact zero switches to the plain layout here. A positive value starts the
            // timer, whose onFinish makes the same switch when it runs out.
            if (remainingTime == 0L) {

                changeStatusBarColor(R.color.white, true)

                binding.nosaleLyt.beVisible()
                binding.saleLyt.beGone()
            }
            if (remainingTime > 0) {
                initCountdownTimer(remainingTime)
                countdownTimer?.start()
            }

        } else {

            changeStatusBarColor(R.color.white, true)

            binding.nosaleLyt.beVisible()
            binding.saleLyt.beGone()
        }
        initViews()

        handleClicks()
        // The product id follows the same sale flag that picked the layout, so the sale layout
        // buys the sale product.
        myProductId = if (isSaleActive) PRODUCT_ID_SALE else PRODUCT_ID_SIMPLE
        // Stored prices are shown first as placeholders; checkPurchase replaces the active one
        // once billing returns a live price.
        binding.tvSalesOrignalPrice.text = baseConfig.originalPrice
        binding.tvSalesOrignalPrice.paintFlags =
            binding.tvSalesOrignalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvNoSalePrice.text = baseConfig.originalPrice
        binding.tvPriceSale.text = baseConfig.salePrice
        initBilling()
    }

    /**
     * The connection result drives the rest. Success continues to checkPurchase, while failure
     * only shows a toast and leaves the continue button without a click handler from this class.
     */
    private fun initBilling() {
        Log.d(TAG, "1**** setupBillingClient ****")
        BillingHelper.getInstance().setupBillingClient(this, myProductId, object : InitBillingListener {
            override fun onInitBillingConnected() {
                Log.d(TAG, "2**** onInitBillingConnected ****")
                checkPurchase()
            }

            override fun onInitBillingFailed() {
                Log.d(TAG, "2**** onInitBillingFailed ****")
                toast("onInitBillingFailed")
            }
        })
        // The purchase listener is registered right after setup starts, so it is in place before
        // the continue button can launch a purchase.
        BillingHelper.getInstance().setPurchaseListener(object : PurchaseResultListener {
            override fun onProductPurchased(productId: String?, transactionDetails: String?) {
                Log.d(TAG, "onProductPurchased : po:$productId ,,, p1:$transactionDetails")
                // The purchase flag is saved before the dialog is built, so it is kept even if
                // showing the dialog throws.
                baseConfig.appPurchaseDone = true
                if (!baseConfig.introDone) {
                    logFirebaseAnalyticsEvent("iap_1_success")
                }
                if (comeForFunction?.isNotEmpty() == true) {
                    if (comeForFunction == "Intruder_Locked") {
                        logFirebaseAnalyticsEvent("offline_intruder_selfie_iap_success")
                    }
                }
                MyApplication.getApplication()?.disableAppOpenAppOnAllActivities()
                // If building the dialog throws, the screen is left straight away through the same
                // back handling that the dialog's callback uses.
                try {
                    PurchaseSuccessDialog(this@PurchaseActivity) {
                        onBackPressed()
                    }
                } catch (e: Exception) {
                    onBackPressed()
                }
            }

            override fun displayErrorMessage(errorMsg: String?) {
                Log.d(TAG, "displayErrorMessage :$errorMsg")
            }

            override fun onUserCancelBilling() {
                Log.d(TAG, "onUserCancelBilling")
            }
        })
    }

    private fun checkPurchase() {

        Log.d(TAG, "3**** checkPurchase ****")
        // Both the price fetch and the button wiring wait for a connected client, which is why
        // they run here rather than in onCreate.
        BillingHelper.getInstance().getPrice(object : OnGetPriceListener {
            override fun onPriceFetched(productPrice: String) {
                Log.d(TAG, "3**** onPriceFetched ****")
                Log.d(TAG, "productPrice: $productPrice")
                // An empty price leaves the stored placeholder from onCreate in place.
                if (productPrice.isNotEmpty()) {
                    // Views may only be changed on the main thread, so the update runs on the main
                    // dispatcher whatever thread delivers the callback.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (isSaleActive) {
                            binding.tvPriceSale.text = productPrice
                        } else {
                            binding.tvNoSalePrice.text = productPrice
                        }
                    }
                }
            }

            override fun onFailed() {
                Log.d(TAG, "3**** price onFailed ****")
                toast("cannot get price onFailed")
            }
        })
        binding.continueBtn.setOnClickListener {
            Log.d(TAG, "4**** purchaseProduct ****")
            AppOpenManager.getInstance().disableAppResumeWithActivity(PurchaseActivity::class.java)
            BillingHelper.getInstance().purchaseProduct()
        }
    }

    /**
     * Every exit counts in timeIapClose, including the close icon and the post-purchase dialog.
     * The checks run in order: widget launch, then notification launch, then unfinished intro,
     * then normal back.
     */
    override fun onBackPressed() {
        baseConfig.timeIapClose += 1
        if (gotoHome){
            startActivity(Intent(this,HomeScreenActivity::class.java).putExtra("Key_Extra_Widget",true))
            finish()
        }
        else if (comeFromNoti){
            if (MyApplication.isAppRunning()){
                super.onBackPressed()
            }else{
                startActivity(Intent(this,HomeScreenActivity::class.java))
                finish()
            }
        }else if (!baseConfig.introDone) {
            // Leaving the paywall during the intro marks the intro done, so the "iap_1" events and
            // the delayed close icon apply only to that first showing.
            baseConfig.introDone = true
            startActivity(Intent(this,HomeScreenActivity::class.java))
            finish()
        }else{
            super.onBackPressed()
        }
    }

    private fun handleClicks() {
        binding.imvClose.setOnClickListener {
            onBackPressed()
        }
    }


    override fun onStop() {
        super.onStop()

        // The saved timestamp is what onCreate subtracts from the stored sale time on the next
        // visit.
        val currentTimeMillis = System.currentTimeMillis()
        // Handle activity stop, but do not set COUNTDOWN_TIME_MILLIS here
        // Remaining time is already updated in onTick
        baseConfig.LAST_OPENED_TIME_KEY = currentTimeMillis
    }

    /**
     * The timer ticks every second, and each tick updates remainingTime and the countdown labels.
     * onFinish swaps to the plain layout and restyles the links, the button and the background to
     * match it.
     */
    private fun initCountdownTimer(initialMillis: Long) {
        countdownTimer = object : CountDownTimer(initialMillis, COUNTDOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                this@PurchaseActivity.remainingTime = millisUntilFinished
                updateCountdownText(millisUntilFinished)
            }

            override fun onFinish() {

                changeStatusBarColor(R.color.white, true)

                binding.nosaleLyt.beVisible()
                binding.saleLyt.beGone()

                binding.termsText.setTextColor(Color.parseColor("#333333"))
                binding.policyText.setTextColor(Color.parseColor("#333333"))
                binding.continueBtn.setBackgroundResource(R.drawable.btn_gradient_bg)
                binding.continueBtn.setTextColor(resources.getColor(R.color.white))
                binding.imvSaleBg.beGone()
            }
        }
    }

    /**
     * Splits the milliseconds into whole units, each reduced modulo the next larger unit. Example:
     * 90,061,000 ms gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 90061 % 60 = 1 second.
     */
    internal fun updateCountdownText(millisUntilFinished: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours = (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24)
        val minutes = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60)
        val seconds = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
        val timeLeftFormatted = String.format("%02d:%02d:%02d:%02d", days, hours%24, minutes%60, seconds%60)

        // The labels show plain numbers without zero padding.
        binding.tvDay.text = days.toString()
        binding.tvHour.text = hours.toString()
        binding.tvMinute.text = minutes.toString()
        binding.tvSeconds.text = seconds.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is only created when the sale is active, and the ?. covers the case where it
        // was never started.
        if (isSaleActive)
            countdownTimer?.cancel()
    }

    private fun initViews() {
        with(binding) {
            // The icon choice follows the sale flag, so it matches the layout picked in onCreate.
            imvClose.setImageResource(if (isSaleActive) R.drawable.ic_close_black else R.drawable.ic_close_simple)

            if (!baseConfig.introDone) {
                // The remote value is in seconds, so 3 becomes a 3000 ms delay before the close
                // icon appears. Before the intro is done the icon waits for this delay; afterwards
                // it shows at once.
                val timeDelayIconClose = remoteConfig.get("time_delay_icon_close_iap").asLong()
                val delay = timeDelayIconClose * 1000
                Handler(Looper.getMainLooper()).postDelayed({
                    imvClose.beVisible()
                }, delay)
            } else {
                imvClose.beVisible()
            }

        }
    }

    /**
     * Each text opens its page through openLink when tapped.
     */
    private fun makePrivacyPolicyClickable() {
        binding.termsText.setOnClickListener {
            openLink("https://terms.example/home")
        }
        binding.policyText.setOnClickListener {
            openLink("https://policy.example/home")
        }
    }
}
