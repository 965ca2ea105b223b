package app.billing.events

import com.elrino.billing.ui.VslBillingConfigManager
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Shows the exit button right away when no exit button is configured, hides it when it is
 * disabled, and otherwise shows it after the configured delay in seconds.
 */
class ExitButtonDelayLambda(private val manager: VslBillingConfigManager) {
    suspend operator fun invoke() {
        val exitButtonConfig = manager.vslPayWallConfig?.exitButton
        if (exitButtonConfig == null) {
            manager.exitButtonVisible.value = true
            return
        }

        val isEnabled = exitButtonConfig.enableExitButton
        // A null flag counts as disabled, whereas a missing exit-button config shows the button.
        if (isEnabled != true) {
            manager.exitButtonVisible.value = false
            return
        }

        // A missing delay means zero, so the button shows at once. Cancelling during the delay
        // leaves visibility unchanged.
        val delaySeconds = exitButtonConfig.exitButtonDelay ?: 0L
        delay(delaySeconds.toDuration(DurationUnit.SECONDS))
        manager.exitButtonVisible.value = true
    }
}
