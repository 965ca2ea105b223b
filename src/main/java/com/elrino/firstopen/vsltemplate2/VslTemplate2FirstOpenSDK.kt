package com.elrino.firstopen.vsltemplate2

/**
 * Keys shared by the templates with the app's main screen.
 */
object VslTemplate2FirstOpenSDK {
    /** Extra of the bundle given to the app's next screen: the language tag the user chose. */
    const val ARG_KEY_SELECTED_LANGUAGE_CODE = "ARG_KEY_SELECTED_LANGUAGE_CODE"
}
