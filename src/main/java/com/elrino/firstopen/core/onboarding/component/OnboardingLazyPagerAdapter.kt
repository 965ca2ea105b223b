package com.elrino.firstopen.core.onboarding.component

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager

/**
 * Shows the onboarding pages in a [ViewPager] and tells each page when it is selected or left.
 */
class OnboardingLazyPagerAdapter<T : OnboardingFragmentLazyPager>(
    fragmentManager: FragmentManager,
    val pages: List<OnboardingViewPagerItem<T>>,
    private val lifecycleOwner: LifecycleOwner,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var selectedIndex = -1

    private val instantiated = mutableMapOf<Int, T>()

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): T = pages[position].fragment

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        @Suppress("UNCHECKED_CAST")
        val fragment = super.instantiateItem(container, position) as T
        instantiated[position] = fragment
        if (position == selectedIndex && fragment !== pages[position].fragment) fragment.dispatchSelected()
        return fragment
    }

    private fun fragmentAt(position: Int): T? =
        instantiated[position] ?: pages.getOrNull(position)?.fragment

    /** Index of the first page whose fragment matches, or null. */
    fun indexOf(predicate: (T) -> Boolean): Int? =
        pages.indexOfFirst { predicate(it.fragment) }.takeIf { it >= 0 }

    fun attachWithViewPager(viewPager: ViewPager) {
        viewPager.adapter = this
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        }
        viewPager.addOnPageChangeListener(listener)
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) viewPager.removeOnPageChangeListener(listener)
        })
        if (pages.isNotEmpty()) select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        if (position == selectedIndex) return
        fragmentAt(selectedIndex)?.dispatchUnSelected()
        selectedIndex = position
        (fragmentAt(position) ?: pages[position].fragment).dispatchSelected()
    }
}
