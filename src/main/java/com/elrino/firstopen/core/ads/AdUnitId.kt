package com.elrino.firstopen.core.ads

/**
 * Ad unit ids of one slot: one id, or ids tried from the highest floor down.
 */
sealed class AdUnitId {

    data class AdUnitIdSingle(val adUnitId: String) : AdUnitId()

    data class AdUnitIdDouble(val highEcpmAdUnitId: String, val lowEcpmAdUnitId: String) : AdUnitId() {
        val adUnitIdHighPriority: String get() = highEcpmAdUnitId
        val adUnitIdLowPriority: String get() = lowEcpmAdUnitId

        companion object {
            /** A language slot's pair: its floor id and the all-price id of the language screen. */
            operator fun invoke(adUnitId: String, adUnitIdLan: String) =
                AdUnitIdDouble(highEcpmAdUnitId = adUnitId, lowEcpmAdUnitId = adUnitIdLan)
        }
    }

    data class AdUnitIdTriple(
        val adUnitIdHighPriority: String,
        val adUnitIdMediumPriority: String,
        val adUnitIdLowPriority: String,
    ) : AdUnitId()
}
