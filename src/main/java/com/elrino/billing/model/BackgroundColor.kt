/*
 * Holds the background_color1 string that Gson reads and exposes it resolved through a computed
 * getter.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultSystemConfig
import com.elrino.billing.utils.getColorIfNotValid
import com.google.gson.annotations.SerializedName

data class BackgroundColor(@SerializedName("background_color1") val backgroundColor1: String?) {
    /**
     * No backing field, so getColorIfNotValid runs again on every read.
     */
    val bgColor1
        get() = getColorIfNotValid(
            backgroundColor1,
            VslDefaultSystemConfig.defaultBackgroundColor
        )
}
