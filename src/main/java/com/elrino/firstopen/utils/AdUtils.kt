package com.elrino.firstopen.utils

import com.elrino.firstopen.core.ads.AdUnitId

/**
 * Builds ad unit ids of a slot from its ids, highest floor first.
 */
object AdUtils {
    /** One id is single; two are high and low floor; more are high, medium (second) and low (last). */
    fun createAdUnitId(vararg adUnitIds: String): AdUnitId = when (adUnitIds.size) {
        0 -> throw IllegalArgumentException("No ad unit id")
        1 -> AdUnitId.AdUnitIdSingle(adUnitIds[0])
        2 -> AdUnitId.AdUnitIdDouble(highEcpmAdUnitId = adUnitIds[0], lowEcpmAdUnitId = adUnitIds[1])
        else -> AdUnitId.AdUnitIdTriple(adUnitIds[0], adUnitIds[1], adUnitIds.last())
    }
}
