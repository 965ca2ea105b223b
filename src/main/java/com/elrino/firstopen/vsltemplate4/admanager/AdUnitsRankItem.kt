package com.elrino.firstopen.vsltemplate4.admanager

/**
 * Data class representing a single rank item containing an ad unit key.
 *
 * @param keyId The ad unit key of this rank item.
 */
data class AdUnitsRankItem(
    val keyId: String
)
