package com.elrino.billing.model

import com.google.gson.annotations.SerializedName

/**
 * The paywall's style config (remote JSON): header image, benefits, the plans, the buttons and texts with their
 * colours, and the design system those colours are resolved against.
 */
data class VslPayWallConfig(
    val image: Image? = null,
    @SerializedName("benefit_title") val benefitTitle: BenefitTitle? = null,
    val benefit: Benefit? = null,
    val packages: Packages? = null,
    @SerializedName("selected_package") val selectedPackage: SelectedPackage? = null,
    @SerializedName("discount_badge") val discountBadge: DiscountBadge? = null,
    @SerializedName("continue_button") val continueButton: ContinueButton? = null,
    @SerializedName("continue_with_ad") val continueWithAd: ContinueWithAd? = null,
    @SerializedName("cancel_anytime") val cancelAnytime: CancelAnytime? = null,
    @SerializedName("exit_button") val exitButton: ExitButton? = null,
    @SerializedName("privacy_policy") val privacyPolicy: PrivacyPolicy? = null,
    @SerializedName("terms_of_service") val termsOfService: TermsOfService? = null,
    @SerializedName("design_system") val designSystem: VslPayWallSystem? = null,
)
