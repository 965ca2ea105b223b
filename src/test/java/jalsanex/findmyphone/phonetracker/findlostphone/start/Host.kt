package jalsanex.findmyphone.phonetracker.findlostphone.start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.core.FirstOpenInitializer
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.broadcastReceivers.AdminPermissionReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.SplashScreenActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.elrino.firstopen.R as FoR

/**
 * Stands in for Android and a first-time user: starts the launcher from the manifest's
 * MAIN/LAUNCHER intent and each screen the app opens, answers the system pages the app opens as
 * a user who allows, and where a screen waits for the user takes its first offered choice.
 * [onScreen] sees each screen once it has settled.
 */
class Host(private val onScreen: (Activity) -> Unit = {}) {
    val app: Application = RuntimeEnvironment.getApplication()
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** The choices a screen offers, first first: language list, onboarding, permissions, purchase. */
    private val choices = listOf(
        FoR.id.recyclerViewLanguageList, FoR.id.buttonLanguageNext, FoR.id.btnNextOnboarding,
        R.id.btn_next, R.id.imv_close,
    )

    init {
        // Started with the process by the manifest's androidx.startup provider, which Robolectric does not run.
        FirstOpenInitializer().create(app)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
    }

    fun launcherIntent(): Intent {
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(query, 0).single().activityInfo
        return Intent(query).setComponent(ComponentName(info.packageName, info.name))
    }

    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        idle(30)
        controllers[controller.get()] = controller
        onScreen(controller.get())
        return controller.get()
    }

    /** Runs from [intent] through each screen the app opens until [until] holds; returns the screens. */
    fun run(intent: Intent, until: (Activity) -> Boolean): List<Activity> {
        val screens = mutableListOf<Activity>()
        var next: Intent? = intent
        while (next != null && screens.size < 12) {
            val screen = start(next)
            screens += screen
            if (until(screen)) break
            next = nextScreen(screen)
        }
        return screens
    }

    /** A returning user's start while remote config names [version] the latest: the screen after the splash. The app's defaults are put back after. */
    fun startWithLatestVersion(version: Long): Activity {
        val set = Firebase.remoteConfig.setDefaultsAsync(mapOf<String, Any>("latest_app_version" to version))
        while (!set.isComplete) idle()
        val screen = run(launcherIntent()) { it !is SplashScreenActivity }.last()
        val reset = Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        while (!reset.isComplete) idle()
        return screen
    }

    /** Plays the user and the system on [screen] until it opens another of the app's screens. */
    fun nextScreen(screen: Activity): Intent? {
        repeat(40) {
            val started = shadowOf(screen).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            when {
                started == null -> if (!answerDialog() && !choose(screen)) return null
                started.component?.packageName == app.packageName -> return started
                else -> answerSystemPage(screen, started)
            }
            idle(2)
        }
        return null
    }

    private fun answerDialog(): Boolean {
        val dialog: Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return false
        val allow = dialog.findViewById<View>(R.id.btn_allow) ?: dialog.findViewById(android.R.id.button1) ?: return false
        allow.performClick()
        return true
    }

    /** A system page: the user allows what it asks, then comes back. */
    private fun answerSystemPage(screen: Activity, page: Intent) {
        when (page.action) {
            // The permission dialog: the answer comes back as Android sends it, through the screen's result dispatch.
            "android.content.pm.action.REQUEST_PERMISSIONS" -> {
                val asked = page.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
                shadowOf(app).grantPermissions(*asked)
                shadowOf(screen).receiveResult(page, Activity.RESULT_OK, Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }))
                return
            }
            DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN -> {
                val dpm = app.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                shadowOf(dpm).setActiveAdmin(ComponentName(app, AdminPermissionReceiver::class.java))
                shadowOf(screen).receiveResult(page, Activity.RESULT_OK, null)
                return
            }
            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM -> ShadowAlarmManager.setCanScheduleExactAlarms(true)
            Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS ->
                shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        }
        controllers[screen]?.pause()?.resume()
    }

    /** Clicks the first choice the screen shows (a list's first item, then the button after it). */
    private fun choose(screen: Activity): Boolean {
        val roots = ((screen as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filter { it.isResumed }.mapNotNull { it.view }) + screen.window.decorView
        for (id in choices) {
            val view = roots.firstNotNullOfOrNull { it.findViewById<View>(id) } ?: continue
            if (view is RecyclerView) {
                view.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
                idle()
                continue
            }
            view.performClick()
            return true
        }
        return false
    }

    companion object {
        /** The texts a user sees on [view]'s screen. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
