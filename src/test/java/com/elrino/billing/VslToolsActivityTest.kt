package com.elrino.billing

import com.elrino.billing.config.VslBillingConfig
import com.elrino.billing.config.VslBillingSDK
import com.elrino.billing.listener.VslToolsListener
import com.elrino.billing.ui.tools.VslToolsActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import jalsanex.findmyphone.phonetracker.findlostphone.gps.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The SDK's tools screen lists the configured tools that pass its checks and hands clicks to the tools listener. */
@RunWith(RobolectricTestRunner::class)
class VslToolsActivityTest {

    @After
    fun tearDown() {
        VslBillingConfig.toolsConfigJson = null
        VslBillingConfig.toolsListener = null
    }

    @Test
    fun toolsScreenListsConfiguredToolsAndCallsTheListenerOnClick() {
        VslBillingConfig.toolsConfigJson = """{
            "banner_tool":{"image_url":"https://cdn.example/b.png","banner_title":"All tools","banner_subtitle":"Unlock","banner_direction":"premium","is_feature":true},
            "list_tools":[
              {"image_url":"https://cdn.example/c.png","tool_title":"Compass","tool_subtitle":"Find north","tool_direction":"compass","is_feature":false},
              {"image_url":"https://cdn.example/s.png","tool_title":"Speedometer","tool_subtitle":"Speed","tool_direction":"bad direction","is_feature":false},
              {"image_url":"https://cdn.example/w.png","tool_title":"Wi-Fi","tool_subtitle":"Nearby","is_feature":true}]}"""
        val clicks = mutableListOf<String>()
        VslBillingConfig.toolsListener = object : VslToolsListener {
            override fun onToolClick(isFeature: Boolean, direction: String) { clicks += "tool $isFeature $direction" }
            override fun onBannerClick(isFeature: Boolean, direction: String) { clicks += "banner $isFeature $direction" }
            override fun onSettingClick() { clicks += "settings" }
            override fun onBackClick() { clicks += "back" }
        }
        // A later start whose remote tools config is malformed keeps the list above.
        val config = FirebaseRemoteConfig.getInstance()
        // The application's own defaults, set in the background at its start, can land after this set; it is made again until it holds.
        waitUntil { config.getString(VslBillingSDK.KEY_TOOLS_CONFIG) == "not json" ||
            config.setDefaultsAsync(mapOf<String, Any>(VslBillingSDK.KEY_TOOLS_CONFIG to "not json")).let { false } }
        VslBillingSDK.syncRemoteConfig(config)
        val activity = Robolectric.buildActivity(VslToolsActivity::class.java).setup().get()
        val screen = ComposeScreen(activity).apply { advance() }

        val texts = screen.texts()
        listOf("All tools", "Compass", "Wi-Fi").forEach { assertTrue(it, it in texts) }
        assertFalse("Speedometer" in texts)

        screen.click("Compass")
        screen.click("All tools")
        screen.click("Settings")
        assertEquals(listOf("tool false compass", "banner true premium", "settings"), clicks)
    }
}
