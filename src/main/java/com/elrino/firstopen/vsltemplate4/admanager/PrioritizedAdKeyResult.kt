/*
 * Carries a local ad key, its priority list type and a nullable unit id.
 */
package com.elrino.firstopen.vsltemplate4.admanager

data class PrioritizedAdKeyResult(
    val localAdKey: String,
    val sourceListType: AdPlacementPriority,
    val adUnitId: String?
)
