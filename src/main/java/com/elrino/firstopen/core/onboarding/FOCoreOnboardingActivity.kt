/*
 * Runs an onboarding flow as a ViewPager of lazily created fragment pages and serves as the parent
 * those pages call back into. updateUI builds the page list from the subclass, wraps it in an
 * OnboardingLazyPagerAdapter and attaches it to the subclass's pager. Every later lookup of a
 * child's index, ad helper or config goes through that adapter's pages, so updateUI must run
 * before any child asks. Pages advance through nextPage, and leaving the last page either opens
 * the full-screen native reuse screen or ends the flow after an interstitial reuse.
 */
package com.elrino.firstopen.core.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.ads.InterstitialAdManager
import com.elrino.firstopen.core.ads.NativeFactory
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.onboarding.component.FOOnboardingHost
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager
import com.elrino.firstopen.core.onboarding.component.OnboardingLazyPagerAdapter
import com.elrino.firstopen.core.onboarding.component.OnboardingViewPagerItem
import com.elrino.firstopen.vsltemplate4.admanager.nativead.ob.NativeOBConfig
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity

abstract class FOCoreOnboardingActivity : CoreFirstOpenActivity(),
    FOOnboardingHost.Parent {

    /**
     * Assigned only in updateUI, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var pagerAdapter: OnboardingLazyPagerAdapter<OnboardingFragmentLazyPager>

    override fun updateUI(savedInstanceState: Bundle?) {
        val list = buildListFragment()
        pagerAdapter = OnboardingLazyPagerAdapter(
            supportFragmentManager,
            list,
            this
        )
        pagerAdapter.attachWithViewPager(viewPager)
    }

    abstract fun buildListFragment(): List<OnboardingViewPagerItem<OnboardingFragmentLazyPager>>

    abstract val viewPager: ViewPager
    abstract fun completedObFlow()

    /**
     * Finds the first onboarding page after the current pager position and cancels its ad,
     * ignoring pages at or before the current index. Example: on index 1 with onboarding pages at
     * 0, 2 and 3, only page 2 is cancelled. If no later page implements Children.Onboarding, first
     * throws NoSuchElementException.
     */
    final override fun cancelAdNextScreen() {
        val currentIndex = viewPager.currentItem
        val (_, nextPendingVslNativeOBFragment) = pagerAdapter.pages
            .mapIndexed { index, page -> index to page.fragment }
            .first { pair ->
                val fragment = pair.second
                fragment is FOOnboardingHost.Children.Onboarding && pair.first > currentIndex
            }

        (nextPendingVslNativeOBFragment as? FOOnboardingHost.Children.Onboarding)?.cancelAd()
    }

    /**
     * Returns whatever helper is stored with the child's page item, possibly null. The child must
     * be one of the adapter's pages, as getIndexOfChildren requires.
     */
    final override fun getChildrenNativeAd(children: FOOnboardingHost.Children): NativeAdHelper? {
        val currentIndex = getIndexOfChildren(children)
        val onBoardingReuse = pagerAdapter.pages[currentIndex]
        return onBoardingReuse.nativeAdHelper
    }

    /**
     * Matches the child by equality against each page, and the !! throws if the child is not among
     * them.
     */
    final override fun getIndexOfChildren(children: FOOnboardingHost.Children): Int {
        val index = pagerAdapter.indexOf {
            children == it
        }
        return index!!
    }

    /**
     * Returns null on the last page or when the next page's fragment is not a Children.
     */
    final override fun getNextChildren(children: FOOnboardingHost.Children): FOOnboardingHost.Children? {
        val currentIndex = getIndexOfChildren(children)

        return pagerAdapter.pages
            .getOrNull(currentIndex + 1)
            ?.fragment
            ?.let { it as? FOOnboardingHost.Children }
    }

    override fun getNativeConfig(children: FOOnboardingHost.Children): NativeConfig? {
        val currentIndex = getIndexOfChildren(children)
        val onBoardingReuse = pagerAdapter.pages[currentIndex]
        return onBoardingReuse.nativeConfig
    }

    final override fun nextPage() {
        val currentIndex = viewPager.currentItem
        // On the last page both branches end the activity, but completedObFlow is called only on
        // the interstitial path, inside its callback and before finish.
        if (pagerAdapter.pages.lastIndex == currentIndex) {
            if (NativeOBConfig.canReuseNativeFullScrHigh() && vslTemplate4RemoteConfig.enableOnb5Screen) {
                startActivity(Intent(this, VslNativeFullScrReuseActivity::class.java))
                finish()
            } else {
                InterstitialAdManager.reuseInterSplash(
                    this,
                    vslTemplate4RemoteConfig.canReuseInterSplash
                ) {
                    completedObFlow()
                    finish()
                }
            }
        } else {
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }

    /**
     * Copies the unit id, show flag and layout from the config and enables preloading under the
     * config's key. Preloading on resume is switched off.
     */
    fun createNativeAdHelperByConfig(config: NativeConfig): NativeAdHelper {
        return NativeFactory.createNativeHelper(
            this,
            this,
            NativeFactory.createNativeConfig(
                config.adUnitId,
                config.canShowAd,
                true,
                config.layoutId
            )
        ).apply {
            setEnablePreloadWithKey(
                config.canPreloadAd,
                config.preloadKey
            )
            setPreloadAdOption(
                NativeAdPreloadClientOption
                    .builder()
                    .setPreloadOnResume(false)
                    .build()
            )
        }
    }
}
