package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database

import android.content.Context

import com.google.firebase.auth.FirebaseAuth

/**
 * The local copy of IDFamilyList/<uid>: the ids (database paths) of the families each user
 * belongs to, in the database's order.
 */
class IDFamily private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("ft_family_ids", Context.MODE_PRIVATE)

    fun getAllIDByUid(uid: String?): ArrayList<String> =
        ArrayList(uid?.let { prefs.getString(it, null) }?.split("\n")?.filter { it.isNotEmpty() } ?: emptyList())

    fun replaceAll(uid: String, ids: List<String>) {
        prefs.edit().putString(uid, ids.joinToString("\n")).apply()
    }

    fun add(uid: String, id: String) {
        val ids = getAllIDByUid(uid)
        if (id !in ids) replaceAll(uid, ids + id)
    }

    /** Drops the family id from the signed-in user's list. */
    fun delete(id: String?) {
        val uid = FirebaseAuth.getInstance().uid ?: return
        replaceAll(uid, getAllIDByUid(uid).filter { it != id })
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): IDFamily = IDFamily(context)
    }
}
