package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.account

/**
 * The screen side of pre_Account: the result of an account action, with its type
 * ("ResultRegister", "ResultLogin", "ResultSettingProfile", "ResultLogout").
 */
interface view_Account {
    fun resultOfActionAccount(isSuccess: Boolean, message: String?, type: String?)
}
