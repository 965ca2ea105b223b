/*
 * Wraps toolsViewModel.loadToolsConfig with its captured Context as a suspend call that takes no
 * arguments.
 */
package app.billing.compose

import android.content.Context
import com.elrino.billing.ui.tools.VslToolsViewModel

class LoadToolsConfigLambda(
        private val toolsViewModel: VslToolsViewModel,
        private val context: Context
) {
    suspend operator fun invoke() {
        toolsViewModel.loadToolsConfig(context)
    }
}
