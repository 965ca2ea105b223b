/*
 * Holds a gradient's start and end colors from JSON, each also exposed through a getter that
 * passes along a system-config default.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultSystemConfig
import com.elrino.billing.utils.getColorIfNotValid
import com.google.gson.annotations.SerializedName

data class Gradiant(
    @SerializedName("gradiant_start_color")
    val gradiantStartColor: String?,
    @SerializedName("gradiant_end_color")
    val gradiantEndColor: String?,
) {
    /**
     * A getter without a backing field, so it is recomputed on every read.
     */
    val graEndColor: String? get() = gradiantEndColor.getColorIfNotValid(
        VslDefaultSystemConfig.gradiantEndColor
    )
    val graStartColor: String? get() = gradiantStartColor.getColorIfNotValid(
        VslDefaultSystemConfig.gradiantStartColor
    )
}
