package com.elrino.billing.listener

/** The app's handling of the tools screen: a tool or the banner chosen (with its feature flag and direction), settings, back. */
interface VslToolsListener {
    fun onToolClick(isFeature: Boolean, direction: String)
    fun onBannerClick(isFeature: Boolean, direction: String)
    fun onSettingClick()
    fun onBackClick()
}
