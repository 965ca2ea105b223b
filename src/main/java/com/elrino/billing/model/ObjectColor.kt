/*
 * Gson maps a color set holding primary and secondary colors and two nested gradient objects. Only
 * primary and secondary have getters here, each falling back to a VslDefaultSystemConfig default
 * through getColorIfNotValid.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultSystemConfig
import com.elrino.billing.utils.getColorIfNotValid
import com.google.gson.annotations.SerializedName

data class ObjectColor(
    val primary: String?,
    val secondary: String?,
    val gradiant: Gradiant?,
    @SerializedName("new_gradiant")
    val newGradiant: NewGradiant?,
) {
    fun getPrimaryColor(): String {
        return getColorIfNotValid(primary, VslDefaultSystemConfig.primary)
    }

    fun getSecondaryColor(): String {
        return getColorIfNotValid(secondary, VslDefaultSystemConfig.secondary)
    }
}
