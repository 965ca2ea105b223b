package com.elrino.firstopen.vsltemplate4.admanager

/**
 * Enum to manage strategic ad placement priorities.
 * HIGH and LOW are strict. SHARED can use either.
 */
enum class AdPlacementPriority {
    /**
     * HIGH placements still fall back to LOW keys when no HIGH ad is available.
     */
    HIGH,
    LOW,
    SHARED // Placement can use either HIGH or LOW priority ad unit codes.
}
