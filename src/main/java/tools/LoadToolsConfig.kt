/*
 * Filters a generated tools configuration down to the entries that pass field checks and publishes
 * the result to the view model. load takes the config from VslToolsUtils and keeps only the valid
 * tools and a valid banner in a copy. It then hands that copy to SetToolsConfig on the main
 * dispatcher, and a null config is passed on as null.
 */
package tools

import android.content.Context
import com.elrino.billing.ui.tools.VslToolsViewModel
import com.elrino.billing.utils.isValidDirection
import com.elrino.billing.utils.isValidImageUrl
import com.elrino.billing.utils.VslToolsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadToolsConfig(
    private val context: Context,
    private val viewModel: VslToolsViewModel
) {
    
    suspend fun load() {
        val originalConfig = VslToolsUtils.generateVslTools(context)

        val validatedConfig = originalConfig?.let { config ->
            val validTools = buildList {
                config.listTools
                    ?.forEach { tool ->
                        val isFeature = tool.isFeature ?: return@forEach
                        // Only non-feature tools also need a valid toolDirection. For example, a
                        // non-feature tool with a good title, subtitle and image but a bad
                        // direction is left out.
                        val isValid = if (isFeature) {
                            tool.toolTitle.isNotEmpty()
                                        && tool.toolSubtitle.isNotEmpty()
                                        && tool.imageUrl.isValidImageUrl()
                        } else {
                            tool.toolTitle.isNotEmpty()
                                        && tool.toolSubtitle.isNotEmpty()
                                        && tool.imageUrl.isValidImageUrl()
                                        && tool.toolDirection.isValidDirection()
                        }

                        if (isValid) add(tool)
                    }
            }

            // The banner follows the same rules as a tool, and a null isFeature or any failed
            // check makes it null.
            val validBanner = config.bannerTool?.let { banner ->
                val isFeature = banner.isFeature ?: return@let null
                val isValid = banner.bannerTitle.isNotEmpty()
                            && banner.bannerSubtitle.isNotEmpty()
                            && if (isFeature) {
                                banner.imageUrl.isValidImageUrl()
                            } else {
                                banner.imageUrl.isValidImageUrl() && banner.bannerDirection.isValidDirection()
                            }

                if (isValid) banner else null
            }

            // The surviving tools keep their order, and listTools becomes an empty list, not null,
            // when none pass.
            config.copy(
                listTools = validTools,
                bannerTool = validBanner
            )
        }

        withContext(Dispatchers.Main){
            SetToolsConfig(viewModel, validatedConfig)
                .set()
        }
    }
}
