/*
 * Gson maps the start and end colors of the new gradient. Each getter reads its color through
 * getColorIfNotValid, with its own default from VslDefaultSystemConfig.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultSystemConfig
import com.elrino.billing.utils.getColorIfNotValid
import com.google.gson.annotations.SerializedName

data class NewGradiant(
    @SerializedName("new_gradiant_start_color")
    val newGradiantStartColor: String?,
    @SerializedName("new_gradiant_end_color")
    val newGradiantEndColor: String?,
) {
    fun getNewGraEndColor(): String {
        // The raw value, which may be null, goes to getColorIfNotValid, and the getter returns a
        // non-null String.
        return getColorIfNotValid(newGradiantEndColor, VslDefaultSystemConfig.newGradiantEndColor)
    }

    fun getNewGraStartColor(): String {
        return getColorIfNotValid(newGradiantStartColor, VslDefaultSystemConfig.newGradiantStartColor)
    }
}
