/*
 * Holds the selected package's object color from JSON and resolves it through the design system.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultStyleConfig
import com.elrino.billing.utils.getObjectColor
import com.elrino.billing.utils.getObjectColorIfInValid
import com.google.gson.annotations.SerializedName

data class SelectedPackage(
    @SerializedName("selected_package_object_color")
    val selectedPackageObjectColor: String?
) {
    /**
     * The raw color, null included, is checked against the default before the system lookup.
     */
    fun getObjectColor(designSystem: VslPayWallSystem) = getObjectColor(
        selectedPackageObjectColor.getObjectColorIfInValid(VslDefaultStyleConfig.defaultSelectedPackageColor),
        designSystem
    )
}
