package com.elrino.billing.utils

/**
 * Default colours of the paywall's parts, as names of the design system's colours ([VslDefaultSystemConfig]),
 * used when the style config names none or an invalid one.
 */
object VslDefaultStyleConfig {
    const val defaultBenefitTitleColor = "text_primary_light"
    const val defaultBenefitDescColor = "text_secondary_light"
    const val defaultCancelAnytimeColor = "text_secondary_light"
    const val defaultContinueButtonColor = "text_primary_dark"
    const val defaultContinueButtonObjectColor = "gradiant"
    const val defaultContinueWithAdColor = "text_secondary_light"
    const val defaultDiscountColor = "text_primary_dark"
    const val defaultExitButtonColor = "text_disable_light"
    const val defaultSelectedPackageColor = "primary"
    const val defaultPolicyColor = "text_secondary_light"
    const val defaultTermsOfServiceColor = "text_secondary_light"
    const val defaultWeekTitleColor = "text_primary_light"
    const val defaultWeekDescColor = "text_secondary_light"
    const val defaultMonthTitleColor = "text_primary_light"
    const val defaultMonthDescColor = "text_secondary_light"
    const val defaultQuarterTitleColor = "text_primary_light"
    const val defaultQuarterDescColor = "text_secondary_light"
    const val defaultYearTitleColor = "text_primary_light"
    const val defaultYearDescColor = "text_secondary_light"
    const val defaultLifeTimeTitleColor = "text_primary_light"
    const val defaultLifeTimeDescColor = "text_secondary_light"
}
