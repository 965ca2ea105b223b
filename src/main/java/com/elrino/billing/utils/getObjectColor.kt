package com.elrino.billing.utils

import com.elrino.billing.model.Gradiant
import com.elrino.billing.model.NewGradiant
import com.elrino.billing.model.ObjectColor
import com.elrino.billing.model.VslPayWallSystem

/**
 * What [objectColor] paints with in [designSystem]: a hex string for "primary", "secondary", a text colour
 * name or a hex colour; a list of two hex strings (start, end) for "gradiant" and "new_gradiant"; null else.
 */
fun getObjectColor(objectColor: String?, designSystem: VslPayWallSystem): Any? {
    val colors = designSystem.objectColor ?: ObjectColor(null, null, null, null)
    return when (objectColor) {
        "primary" -> colors.getPrimaryColor()
        "secondary" -> colors.getSecondaryColor()
        "gradiant" -> (colors.gradiant ?: Gradiant(null, null)).let { listOf(it.graStartColor, it.graEndColor) }
        "new_gradiant" -> (colors.newGradiant ?: NewGradiant(null, null))
            .let { listOf(it.getNewGraStartColor(), it.getNewGraEndColor()) }
        else -> getTextColorFromSystem(objectColor, designSystem)
    }
}
