/*
 * Shows an error toast when enabled and isPurchaseInvalid rejects the view model's
 * messageResultPurchase. It then resets the click state.
 */
package app.billing.events

import android.widget.Toast
import com.elrino.billing.R
import com.elrino.billing.ui.VslBillingActivity

class PurchaseInvalidToastLambda(private val activity: VslBillingActivity) {
    var enabled: Boolean = false

    suspend operator fun invoke(enabled: Boolean) {
        // The property keeps the latest argument even when no toast is shown.
        this.enabled = enabled
        // Check if we should show toast (only if enabled)
        if (enabled && VslBillingActivity.isPurchaseInvalid(
                activity,
                VslBillingActivity.getViewModel(activity).messageResultPurchase
            )
        ) {
            Toast.makeText(
                activity,
                activity.getString(R.string.vsl_billing_error),
                Toast.LENGTH_SHORT
            ).show()
            // Reset the click state
            VslBillingActivity.getViewModel(activity).resetStateClick()
        }
    }
}
