package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database

import android.content.Context

import com.google.gson.Gson

import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objFamily

/**
 * The local copies of families (name, invite code, members) by id, kept as JSON in the app's
 * preferences; a user's families are those whose ids IDFamily holds for the user.
 */
class Family private constructor(private val context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("ft_families", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getFamilyByID(id: String?): objFamily? =
        id?.let { prefs.getString(it, null) }?.let { gson.fromJson(it, objFamily::class.java) }

    /** The user's families in IDFamily's order (those of which a copy is kept). */
    fun getAllFamilyByUid(uid: String?): ArrayList<objFamily> =
        ArrayList(IDFamily.getInstance(context).getAllIDByUid(uid).mapNotNull { getFamilyByID(it) })

    fun addOrUpdate(family: objFamily) {
        prefs.edit().putString(family.id, gson.toJson(family)).apply()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): Family = Family(context)
    }
}
