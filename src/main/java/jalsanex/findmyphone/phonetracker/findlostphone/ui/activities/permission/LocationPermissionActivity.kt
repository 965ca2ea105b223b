package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.permission

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.tabs.TabLayoutMediator
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityLocationPermissionBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.PurchaseActivity
import jalsanex.findmyphone.phonetracker.findlostphone.utils.OnAskPermissionListener
import jalsanex.findmyphone.phonetracker.findlostphone.utils.OnSwitchPageListener

/**
 * First-run permission pages: location and device admin ([PermissionFragment1]), then alarms and
 * Do Not Disturb access ([PermissionFragment2]). Next asks for the page's permissions; after the
 * last page the purchase screen opens.
 */
class LocationPermissionActivity : BaseClass<ActivityLocationPermissionBinding>(),
    OnAskPermissionListener, OnSwitchPageListener {

    private val pages = listOf(PermissionFragment1(), PermissionFragment2())

    override fun getViewBinding(): ActivityLocationPermissionBinding =
        ActivityLocationPermissionBinding.inflate(layoutInflater)

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        changeStatusBarColor(this, R.color.white, true)
        logFirebaseAnalyticsEvent("permission_view")
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        TabLayoutMediator(binding.pageIndicator, binding.viewPager) { _, _ -> }.attach()
        binding.btnNext.setOnClickListener {
            val current = pages[binding.viewPager.currentItem]
            val attached = supportFragmentManager.fragments.firstOrNull { it.javaClass == current.javaClass }
            when (val page = attached ?: current) {
                is PermissionFragment1 -> page.requestPermissions()
                is PermissionFragment2 -> page.requestPermissions()
            }
        }
    }

    override fun onAskPermission(permission: String) {
        logFirebaseAnalyticsEvent("permission_granted_" + permission.lowercase())
    }

    override fun switchPage() {
        val next = binding.viewPager.currentItem + 1
        if (next < pages.size) {
            binding.viewPager.currentItem = next
        } else {
            startActivity(Intent(this, PurchaseActivity::class.java))
            finish()
        }
    }
}
