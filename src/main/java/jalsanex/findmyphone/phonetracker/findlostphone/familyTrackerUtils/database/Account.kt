package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database

import android.content.Context

import com.google.gson.Gson

import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objAccount

/**
 * The local copies of family members' accounts (the signed-in user's included), by uid, kept as
 * JSON in the app's preferences so the screens can show members without waiting on the database.
 */
class Account private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("ft_accounts", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getAccountByID(id: String?): objAccount? =
        id?.let { prefs.getString(it, null) }?.let { gson.fromJson(it, objAccount::class.java) }

    /** Saves the account; a saved local avatar path is kept when the new copy has none. */
    fun addOrUpdate(account: objAccount) {
        val old = getAccountByID(account.id)
        if (account.localAvatar.isEmpty() && old != null) account.localAvatar = old.localAvatar
        prefs.edit().putString(account.id, gson.toJson(account)).apply()
    }

    fun updateLocalAvatar(uid: String, path: String) {
        getAccountByID(uid)?.let {
            it.localAvatar = path
            addOrUpdate(it)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): Account = Account(context)
    }
}
