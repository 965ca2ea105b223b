/*
 * Banner settings that Gson reads from JSON through the snake_case keys; the text fields default
 * to empty strings.
 */
package com.elrino.billing.model

import com.google.gson.annotations.SerializedName

/**
 * isFeature defaults to null rather than false, so an unset flag stays distinct from an explicit
 * false.
 */
data class VslBannerToolConfig(
    @SerializedName("image_url")
    val imageUrl:String = "",

    @SerializedName("banner_title")
    val bannerTitle:String = "",

    @SerializedName("banner_subtitle")
    val bannerSubtitle:String = "",

    @SerializedName("banner_direction")
    val bannerDirection:String = "",

    @SerializedName("is_feature")
    val isFeature: Boolean? = null
)
