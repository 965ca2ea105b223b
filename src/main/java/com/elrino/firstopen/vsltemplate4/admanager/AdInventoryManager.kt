package com.elrino.firstopen.vsltemplate4.admanager

import android.util.Log
import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.helper.adnative.preload.NativeAdPreload

/**
 * The AdInventoryManager is a central authority for managing and assigning native ad units
 * to specific placement points within an application. Its primary function is to handle NATIVE
 * ADS according to a predefined priority system and placement rules, ensuring that
 * ad impressions are optimally distributed and monetized. BANNER AND INTERSTITIAL
 * ADS ARE NOT MANAGED BY THIS CLASS.
 *
 * The ad assignment strategy follows these main principles:
 * 1.  **Priority Placements First**: Strict HIGH priority native placements are aimed to be filled with
 * HIGH priority native ad units first. If no suitable HIGH priority native ad unit is available
 * for an HIGH priority placement, LOW priority native ad units are used as a fallback.
 * 2.  **SHARED Native Placements**: These placements can be filled by either HIGH or LOW priority
 * native ad units, depending on the availability and prioritization rules.
 * 3.  **One Slot Per Ad Key for Native Ads**: Each placement managed by this class is considered filled
 * once it has been requested. Even if multiple ad slots might exist on the
 * visual screen for a single named placement, only the first request for
 * that placement in the lifetime of this manager instance (or since the last history
 * reset) can result in an ad being provided.
 */
object AdInventoryManager {
    /**
     * Holds only the placements served as HIGH or SHARED. Any name not found here is served as
     * LOW. Each updateAdKeyLists call replaces the whole set.
     */
    private val highPriorityPlacements: MutableSet<AdPlacementConfig> = mutableSetOf()
    /**
     * Used when updateAdKeyLists gets null for the HIGH list. Order matters: the first key with an
     * available preloaded ad is the one served.
     */
    internal val BACKUP_HIGH_PRIORITY_KEYS = listOf(
        "202-lfo2-n-native-high",
        "303-onb3-n-native-high",
        "301-onb1-n-native-high",
        "202-lfo2-n-native-high1",
        "301-onb1-n-native-high1",
        "303-onb3-n-native-high1",
        "303-onb3-n-native-high2",
        "202-lfo2-n-native-high2",
        "301-onb1-n-native-high2",
        "304-onb4-n-native-high",
        "201-lfo1-n-native-high"
    )
    /**
     * Used when updateAdKeyLists gets null for the LOW list, and searched in this order just like
     * the HIGH list.
     */
    internal val BACKUP_LOW_PRIORITY_KEYS = listOf(
        "201-lfo1-n-native-high",
        "201-lfo1-n-native-high1",
        "302-onb2-n-native-high",
        "105-spl-n-native-high",
        "303-onb3-n-native",
        "201-lfo1-n-native-high2",
        "301-onb1-n-native",
        "202-lfo2-n-native",
        "304-onb4-n-native",
        "105-spl-n-native",
        "302-onb2-n-native",
        "201-lfo1-n-native"
    )

    /**
     * These stay empty until updateAdKeyLists runs, so every search before that finds no key.
     */
    private var highPriorityKeys: List<String> = emptyList()
    private var lowPriorityKeys: List<String> = emptyList()

    /**
     * mapOf keeps insertion order, which sets the order getDefaultHighRankPosition returns. LOW
     * entries here matter only by being left out of highPriorityPlacements.
     */
    internal val DEFAULT_PLACEMENT_PRIORITIES: Map<AdPlacementName, AdPlacementPriority> = mapOf(
        AdPlacementName.SPLASH_NATIVE to AdPlacementPriority.LOW,
        AdPlacementName.LFO1_NATIVE to AdPlacementPriority.LOW,
        AdPlacementName.LFO2_NATIVE to AdPlacementPriority.HIGH,
        AdPlacementName.ONBOARDING_NATIVE_STEP_1 to AdPlacementPriority.HIGH,
        AdPlacementName.ONBOARDING_NATIVE_STEP_2 to AdPlacementPriority.LOW,
        AdPlacementName.ONBOARDING_NATIVE_STEP_3 to AdPlacementPriority.HIGH,
        AdPlacementName.ONBOARDING_NATIVE_STEP_4 to AdPlacementPriority.SHARED,
        AdPlacementName.ONBOARDING_NATIVE_STEP_5 to AdPlacementPriority.HIGH
    )

    /**
     * Keyed by name and priority together (data class equality), so the same name under a
     * different priority counts as a separate, unfilled placement. The value is the local preload
     * key, or "Default" when nothing was found.
     */
    private val filledPlacements: MutableMap<AdPlacementConfig, String> = mutableMapOf()

    /**
     * These flags are only ever set to true, so a later updateAdKeyLists call that passes a real
     * list leaves them as they were.
     */
    private var usingBackupHighKeys = false
    private var usingBackupLowKeys = false

    /**
     * Retrieves the currently configured HIGH priority ad keys.
     * @return A list of HIGH priority ad keys.
     */
    fun getHighPriorityKeys(): List<String> = highPriorityKeys.toList()

    /**
     * Retrieves the currently configured LOW priority ad keys.
     * @return A list of LOW priority ad keys.
     */
    fun getLowPriorityKeys(): List<String> = lowPriorityKeys.toList()

    /**
     * Checks if a native ad is currently available for a specific preload ad key.
     *
     * @param preloadKey The local preload key to check for ad availability.
     * @return `true` if an ad is available for the given key, `false` otherwise.
     */
    fun isAdAvailableForKey(preloadKey: String): Boolean {
        return NativeAdPreload.getInstance().isPreloadAvailable(preloadKey)
    }

    /**
     * Checks if whether the manager has used the built-in backup list for HIGH priority ad keys,
     * because no primary list was provided to an `updateAdKeyLists` call.
     *
     * @return `true` if the HIGH priority keys were sourced from the backup list, `false` otherwise.
     */
    fun isUsingBackupHighKeys(): Boolean {
        return usingBackupHighKeys
    }

    /**
     * Checks if whether the manager has used the built-in backup list for LOW priority ad keys,
     * because no primary list was provided to an `updateAdKeyLists` call.
     *
     * @return `true` if the LOW priority keys were sourced from the backup list, `false` otherwise.
     */
    fun isUsingBackupLowKeys(): Boolean {
        return usingBackupLowKeys
    }

    /**
     * Updates the internal lists of HIGH and LOW priority ad UNITS KEY used by the ad manager.
     * If a provided list of ad units is null, a corresponding backup list of keys will be used.
     *
     * @param highPriorityItems A list of [AdUnitsRankItem] objects for the HIGH priority unit_code.
     * Pass null to use backup high priority keys.
     * @param lowPriorityItems A list of [AdUnitsRankItem] objects for the LOW priority unit_code.
     * Pass null to use backup low priority keys.
     * @param definedHighPriorityPlacements A set of [AdPlacementConfig]. If `null`, a default
     * set of HIGH priority placements will be assumed based on internal defaults.
     */
    fun updateAdKeyLists(
        highPriorityItems: List<AdUnitsRankItem>?,
        lowPriorityItems: List<AdUnitsRankItem>?,
        definedHighPriorityPlacements: Set<AdPlacementConfig>? = null
    ) {
        // Only null switches to the backup list. An empty list is kept as it is and leaves no keys
        // to search.
        highPriorityKeys = highPriorityItems?.mapNotNull { it.keyId } ?: run {
            Log.w("AdInventoryManager", "Using backup for HIGH priority ad keys.")
            usingBackupHighKeys = true
            BACKUP_HIGH_PRIORITY_KEYS
        }

        lowPriorityKeys = lowPriorityItems?.mapNotNull { it.keyId } ?: run {
            Log.w("AdInventoryManager", "Using backup for LOW priority ad keys.")
            usingBackupLowKeys = true
            BACKUP_LOW_PRIORITY_KEYS
        }

        // Update high priority placements
        if (definedHighPriorityPlacements != null) {
            // Clearing first means a passed set fully replaces the previous one, including the
            // defaults.
            highPriorityPlacements.clear()
            highPriorityPlacements.addAll(definedHighPriorityPlacements)
        } else {
            // Default high priority placements if not provided
            highPriorityPlacements.clear()
            // With the defaults this gives LFO2, ONBOARDING_NATIVE_STEP_1, _3 and _5 as HIGH, and
            // ONBOARDING_NATIVE_STEP_4 as SHARED.
            DEFAULT_PLACEMENT_PRIORITIES.forEach { (name, priority) ->
                if (priority == AdPlacementPriority.HIGH || priority == AdPlacementPriority.SHARED) {
                    highPriorityPlacements.add(AdPlacementConfig(name, priority))
                }
            }
        }
        Log.d("AdInventoryManager", "Updated HIGH priority ad keys: $highPriorityKeys (Backup: $usingBackupHighKeys)")
        Log.d("AdInventoryManager", "Updated LOW priority ad keys: $lowPriorityKeys (Backup: $usingBackupLowKeys)")
        Log.d("AdInventoryManager", "Defined HIGH priority placements: $highPriorityPlacements")
    }

    /**
     * Retrieves a list of default placements that are considered HIGH or SHARED priority
     * based on internal configuration.
     *
     * @return A list of placement names that are marked as HIGH or SHARED priority by default.
     */
    fun getDefaultHighRankPosition(): List<String> {
        // With the defaults this returns ["LFO2", "OBD1", "OBD3", "OBD4", "OBD5"].
        return DEFAULT_PLACEMENT_PRIORITIES.filter {
            it.value == AdPlacementPriority.HIGH || it.value == AdPlacementPriority.SHARED
        }.map { it.key.value }
    }

    /**
     * Resolves the priority used to serve an ad placement.
     *
     * @param placement The [AdPlacementConfig] for which to resolve the priority.
     * @return The current [AdPlacementPriority] (HIGH, LOW, or SHARED) of the specified placement.
     */
    private fun resolvePriority(placement: AdPlacementConfig): AdPlacementPriority {
        return placement.currentPriority
    }

    /**
     * Searches [keyList] for the first key whose preloaded native ad is available.
     *
     * @param keyList The ad keys to search, in order.
     * @param listType The priority of the list being searched.
     * @param forPlacement The [AdPlacementConfig] the key is searched for.
     * @return A [PrioritizedAdKeyResult] holding the local preload key, the list type and the
     *         ad unit id of the loaded ad, or `null` if no key in the list has an available ad.
     */
    private fun findKeyForPriority(
        keyList: List<String>,
        listType: AdPlacementPriority,
        forPlacement: AdPlacementConfig
    ): PrioritizedAdKeyResult? {
        Log.d("AdInventoryManager", "Searching for key in $listType list for $forPlacement. Key list size: ${keyList.size}")
        // Every key is checked, not just those up to the first hit. The list order still decides
        // which key wins.
        val availableKeys = keyList.filter { isAdAvailableForKey(it.toLocalPreloadAdKey()) }
        availableKeys.forEach { key ->
            Log.v("AdInventoryManager", "Preload ad availability for key '$key'")
        }
        if (availableKeys.firstOrNull() != null) {
            val localAdKey = availableKeys.first().toLocalPreloadAdKey()
            Log.i("AdInventoryManager", "Found available ad key '${availableKeys.first()}' from $listType list for $forPlacement.")
            // This may be null. The result then still carries the key but has no ad unit id.
            val response: NativeResult.Loaded? =
                NativeAdPreload.getInstance().getAdNative(localAdKey)
            return PrioritizedAdKeyResult(
                localAdKey,
                listType,
                response?.nativeAd?.adUnitId
            )
        } else {
            Log.w("AdInventoryManager", "No available key found in $listType list for $forPlacement.")
            return null
        }
    }

    /**
     * Attempts to retrieve an appropriate ad key for a given placement.
     * The method follows a strict priority-based assignment and history-tracking logic:
     * - SHARED placements use HIGH priority keys when more HIGH priority ads are available
     *   than strict HIGH priority placements still waiting to be filled.
     * - Native Ads: Each placement slot can only be filled once.
     *
     * @param targetPlacementName The [AdPlacementName] for which to find an ad key.
     * @return A [PrioritizedAdKeyResult] containing the assigned ad key, its list type, and the
     *         ad unit id of the loaded ad. Returns `null` if:
     *         - The placement is already filled (only for Native ads).
     *         - No suitable key can be found from any priority list (HIGH or LOW).
     */
    fun getAdKeyForPlacement(
        targetPlacementName: AdPlacementName
    ): PrioritizedAdKeyResult? {
        // The lookup is by name only. The priority comes from the stored config, so a name absent
        // from the set gets a LOW config.
        val placementConfig =
            highPriorityPlacements.find { it.name == targetPlacementName }
                ?: AdPlacementConfig(targetPlacementName, AdPlacementPriority.LOW)
        Log.i("AdInventoryManager", "Requesting ad key for placement: $placementConfig (Priority: ${placementConfig.currentPriority})")

        // A placement counts as filled even after a request that found nothing, so it is not
        // retried until resetPlacementHistory clears it.
        if (isPlacementFilled(placementConfig)) {
            Log.w("AdInventoryManager", "Placement $placementConfig has already been filled. No new key.")
            return null
        }

        val strategicPriority = resolvePriority(placementConfig)
        var foundResult: PrioritizedAdKeyResult?

        when (strategicPriority) {
            AdPlacementPriority.HIGH -> {
                Log.d("AdInventoryManager", "Processing $placementConfig as HIGH priority.")
                // HIGH placements fall back to the LOW list rather than returning null straight
                // away.
                foundResult = findKeyForPriority(highPriorityKeys, AdPlacementPriority.HIGH, placementConfig)
                if (foundResult == null) {
                    foundResult = findKeyForPriority(lowPriorityKeys, AdPlacementPriority.LOW, placementConfig)
                }
            }
            AdPlacementPriority.LOW -> {
                Log.d("AdInventoryManager", "Processing $placementConfig as LOW priority.")
                // LOW placements never take keys from the HIGH list.
                foundResult = findKeyForPriority(lowPriorityKeys, AdPlacementPriority.LOW, placementConfig)
            }
            AdPlacementPriority.SHARED -> {
                Log.d("AdInventoryManager", "Processing $placementConfig as SHARED priority.")
                // SHARED LOGIC:
                // "Khi nào priority là HIGH thì cần phải xét xem hàng còn lại thì còn bao nhiêu mã HIGH,
                // nếu mã HIGH còn mả hơn placement -> thì sẽ được lấy từ HIGH,
                // nếu mã HIGH còn ít hơn placement -> thì sẽ được lấy từ LOW"

                val remainingHighKeyCount =
                    highPriorityKeys.count {
                        // Availability is read at call time, here and again inside
                        // findKeyForPriority. No key is reserved for the strict HIGH placements.
                        val isAvailable = isAdAvailableForKey(it.toLocalPreloadAdKey())
                        Log.v("AdInventoryManager", "Preload ad availability for key '$it': $isAvailable")
                        isAvailable
                    }

                // "nếu mã HIGH còn ít hơn placement -> thì sẽ được lấy từ LOW"
                // Count the number of strict HIGH priority placements that are yet to be filled by this manager.
                // If the current 'placement' is a strict HIGH one and hasn't been filled yet,
                // it is not counted as one still waiting for a key from the HIGH list.
                var unfilledStrictHighPlacementsCount =
                    highPriorityPlacements.count {
                        it.currentPriority == AdPlacementPriority.HIGH &&
                                !isPlacementFilled(it)
                    }
                if (placementConfig.currentPriority == AdPlacementPriority.HIGH &&
                    !isPlacementFilled(placementConfig)) {
                    unfilledStrictHighPlacementsCount--
                }

                Log.d("AdInventoryManager", "SHARED logic for $placementConfig: Available HIGH ads: $remainingHighKeyCount, Remaining STRICT_HIGH placements: $unfilledStrictHighPlacementsCount")

                // Worked example with the defaults: 4 strict HIGH placements are unfilled. With 5
                // HIGH ads available, 5 > 4, so this placement takes a HIGH key and 4 remain for
                // them. With 4 available it goes to the LOW list instead.
                if (remainingHighKeyCount > unfilledStrictHighPlacementsCount && unfilledStrictHighPlacementsCount >= 0) {
                    // Prefer HIGH priority key list
                    Log.d("AdInventoryManager", "SHARED: Attempting to use HIGH priority list for $placementConfig.")
                    foundResult = findKeyForPriority(highPriorityKeys, AdPlacementPriority.HIGH, placementConfig)
                    if (foundResult == null) { // No HIGH key was found after checking all, try LOW.
                        Log.d("AdInventoryManager", "SHARED: HIGH priority list exhausted for $placementConfig, trying LOW.")
                        foundResult = findKeyForPriority(lowPriorityKeys, AdPlacementPriority.LOW, placementConfig)
                    }
                } else {
                    // Prefer LOW priority key list (due to scarcity of HIGH keys or high demand from strict HIGH placements)
                    Log.d("AdInventoryManager", "SHARED: Condition not met for HIGH priority (or not enough high ads), trying LOW priority list for $placementConfig.")
                    foundResult = findKeyForPriority(lowPriorityKeys, AdPlacementPriority.LOW, placementConfig)
                }
            }
        }

        // Record the slot as filled, with "Default" when no key was found
        if (foundResult?.localAdKey != null) {
            // The stored value is the local preload key, not the remote key from the priority
            // lists.
            recordPlacementFilled(placementConfig, remoteAdKey = foundResult.localAdKey!!)
        } else {
            // Recording "Default" still marks the slot as used, which blocks later requests for
            // this placement.
            recordPlacementFilled(placementConfig, remoteAdKey = "Default")
        }
        return foundResult
    }

    /**
     * Gets a map of all placements that have been marked as filled and their assigned ad keys.
     *
     * @return A `Map<AdPlacementConfig, String>` where keys are the filled placement configurations
     * and values are the ad keys assigned to them. Returns a copy.
     */
    fun getFilledPlacementsMap(): Map<AdPlacementConfig, String> {
        // toMap returns a copy, so changes to it do not affect the history.
        return filledPlacements.toMap()
    }

    /**
     * Checks if a specific placement has already been marked as filled.
     *
     * @param placement The [AdPlacementConfig] to check in the filled history.
     * @return `true` if the placement has been recorded as filled, `false` otherwise.
     */
    fun isPlacementFilled(placement: AdPlacementConfig): Boolean {
        return filledPlacements.containsKey(placement)
    }

    /**
     * Records a specific placement as filled, associating it with a given ad key.
     *
     * @param placement The [AdPlacementConfig] to be marked as filled.
     * @param remoteAdKey The ad key that filled this placement.
     */
    fun recordPlacementFilled(placement: AdPlacementConfig, remoteAdKey: String) {
        // An existing entry is overwritten rather than rejected, so a direct call can replace the
        // key stored by getAdKeyForPlacement.
        if (filledPlacements.containsKey(placement)) {
            Log.w("AdInventoryManager", "Placement $placement was already recorded. Updating to $remoteAdKey.")
        } else {
            Log.i("AdInventoryManager", "Recording placement $placement as filled with ad key: $remoteAdKey")
        }
        filledPlacements[placement] = remoteAdKey
    }

    /**
     * Resets the placement filling history, allowing placements to be considered unfilled again.
     *
     * @param specificPlacements If provided, only these placements will be marked as unfilled.
     * If `null`, the entire filled history is cleared.
     */
    fun resetPlacementHistory(specificPlacements: List<AdPlacementConfig>? = null) {
        // null clears everything, while an empty list clears nothing.
        if (specificPlacements == null) {
            Log.i("AdInventoryManager", "Resetting all ad placement history.")
            filledPlacements.clear()
        } else {
            Log.i("AdInventoryManager", "Resetting ad placement history for: $specificPlacements")
            // Removal matches on name and priority, so a config must equal the stored one (as
            // built from highPriorityPlacements) to be cleared.
            specificPlacements.forEach { placement ->
                filledPlacements.remove(placement)
            }
        }
    }
}
