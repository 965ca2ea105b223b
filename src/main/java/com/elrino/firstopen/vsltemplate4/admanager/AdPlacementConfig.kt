package com.elrino.firstopen.vsltemplate4.admanager

/**
 * Represents the configuration for a specific ad placement.
 * @param name The identifier for the placement.
 * @param currentPriority The current strategic priority of the placement.
 */
data class AdPlacementConfig(
    val name: AdPlacementName,
    val currentPriority: AdPlacementPriority
)
