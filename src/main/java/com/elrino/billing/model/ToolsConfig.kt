/*
 * Gson-mapped tools configuration: an optional banner tool and an optional tool list, both
 * defaulting to null.
 */
package com.elrino.billing.model

import com.google.gson.annotations.SerializedName

data class ToolsConfig(

    @SerializedName("banner_tool")
    val bannerTool:VslBannerToolConfig? = null,

    @SerializedName("list_tools")
    val listTools: List<VslToolConfig>? = null

)
