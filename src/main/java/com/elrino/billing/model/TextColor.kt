/*
 * Holds primary, secondary and disabled text colors for light and dark modes, as Gson reads them
 * from JSON. Each getter pairs one raw field with its own default from the system config.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultSystemConfig
import com.elrino.billing.utils.getColorIfNotValid
import com.google.gson.annotations.SerializedName

data class TextColor(
    @SerializedName("text_primary_light") val textPrimaryLight: String?,
    @SerializedName("text_secondary_light") val textSecondaryLight: String?,
    @SerializedName("text_disable_light") val textDisableLight: String?,
    @SerializedName("text_primary_dark") val textPrimaryDark: String?,
    @SerializedName("text_secondary_dark") val textSecondaryDark: String?,
    @SerializedName("text_disable_dark") val textDisableDark: String?,
) {

    /**
     * Each getter passes the raw value and its matching default to getColorIfNotValid. The result
     * is computed on every read, not stored.
     */
    val textPrimaryLightColor: String
        get() = getColorIfNotValid(textPrimaryLight, VslDefaultSystemConfig.textPrimaryLight)

    val textSecondaryLightColor: String
        get() = getColorIfNotValid(textSecondaryLight, VslDefaultSystemConfig.textSecondaryLight)

    val textDisableLightColor: String
        get() = getColorIfNotValid(textDisableLight, VslDefaultSystemConfig.textDisableLight)

    /**
     * The dark getters mirror the light ones but use the dark defaults.
     */
    val textPrimaryDarkColor: String
        get() = getColorIfNotValid(textPrimaryDark, VslDefaultSystemConfig.textPrimaryDark)

    val textSecondaryDarkColor: String
        get() = getColorIfNotValid(textSecondaryDark, VslDefaultSystemConfig.textSecondaryDark)

    val textDisableDarkColor: String
        get() = getColorIfNotValid(textDisableDark, VslDefaultSystemConfig.textDisableDark)
}
