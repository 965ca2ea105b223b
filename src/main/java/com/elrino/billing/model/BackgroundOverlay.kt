/*
 * Holds the background_overlay1 string that Gson reads and resolves it against the system's
 * default overlay color.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultSystemConfig
import com.elrino.billing.utils.getColorIfNotValid
import com.google.gson.annotations.SerializedName

data class BackgroundOverlay(@SerializedName("background_overlay1") val backgroundOverlay1: String?) {

    /**
     * Recomputed on every access from the raw field.
     */
    val backgroundOl1
        get() = getColorIfNotValid(
            backgroundOverlay1,
            VslDefaultSystemConfig.defaultBackgroundOL1
        )
}
