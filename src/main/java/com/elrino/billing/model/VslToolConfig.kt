/*
 * Holds one tool's display text, image URL and feature flag read from snake-case JSON keys; absent
 * strings default to empty and isFeature stays null.
 */
package com.elrino.billing.model

import com.google.gson.annotations.SerializedName

data class VslToolConfig(
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("tool_title")
    val toolTitle: String = "",
    @SerializedName("tool_subtitle")
    val toolSubtitle: String = "",
    @SerializedName("tool_direction")
    val toolDirection: String = "",
    @SerializedName("is_feature")
    val isFeature: Boolean? = null,
)
