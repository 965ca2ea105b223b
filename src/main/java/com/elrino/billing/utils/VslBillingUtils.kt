package com.elrino.billing.utils

import com.google.gson.Gson

/** The paywall's placements (where the app may open it: "inter_lfo", "after_onboarding", ...) and JSON reading. */
object VslBillingUtils {
    /** Placements named by the remote config (`VslBillingSDK.syncRemoteConfig`); empty until then. */
    var payWallPlacement: List<String> = emptyList()

    internal val gson = Gson()

    /** [json] read as [T], or null when it is blank or not valid for [T]. */
    internal inline fun <reified T> fromJson(json: String?): T? =
        if (json.isNullOrBlank()) null else runCatching { gson.fromJson(json, T::class.java) }.getOrNull()
}
