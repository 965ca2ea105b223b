package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication

import android.content.Context

import com.google.firebase.auth.FirebaseAuth

import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objectFirebase.account.fb_Gps
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objectFirebase.account.fb_Location

/**
 * A family member's account: what accountList/<uid> holds, plus the id (uid) and the path of a
 * locally saved avatar. Its callers use both the property and the getter/setter form, hence the
 * fields with accessors beside them.
 */
class objAccount() {
    var id: String? = null
    @JvmField var name: String? = null
    @JvmField var phone: String? = null
    @JvmField var gender: String? = null
    @JvmField var avatar: String = ""
    @JvmField var localAvatar: String = ""
    @JvmField var batteryPercent: String? = null
    @JvmField var network: String? = null
    @JvmField var gps: fb_Gps? = null
    @JvmField var location: fb_Location? = null

    constructor(id: String?, name: String?, avatar: String?) : this() {
        this.id = id
        this.name = name
        this.avatar = avatar ?: ""
    }

    /** The fields written to accountList/<uid>. */
    val fireBaseAccount: Map<String, Any?>
        get() = mapOf(
            "name" to name, "phone" to phone, "gender" to gender, "avatar" to avatar,
            "batteryPercent" to batteryPercent, "network" to network, "gps" to gps, "location" to location
        )

    fun getAvatar(): String = avatar
    fun setAvatar(avatar: String?) { this.avatar = avatar ?: "" }
    fun getLocalAvatar(): String = localAvatar
    fun getLocation(): fb_Location? = location
    fun setLocation(location: fb_Location?) { this.location = location }
    fun getNetwork(): String? = network
    fun setNetwork(network: String?) { this.network = network }
    fun getBatteryPercent(): String? = batteryPercent
    fun setBatteryPercent(batteryPercent: String?) { this.batteryPercent = batteryPercent }
    fun setName(name: String?) { this.name = name }
    fun setPhone(phone: String?) { this.phone = phone }
    fun setGender(gender: String?) { this.gender = gender }
    fun setGps(gps: fb_Gps?) { this.gps = gps }

    companion object {
        /** The local copy of the account uid; a blank account of that uid when none is kept. */
        @JvmStatic
        fun getAccountFromSQLite(context: Context, uid: String?): objAccount =
            Account.getInstance(context).getAccountByID(uid) ?: objAccount(uid, null, null)

        /** The signed-in Firebase user (null when signed out: a platform type, as callers read it both ways). */
        @get:JvmName("currentUser")
        val currentUser get() = FirebaseAuth.getInstance().currentUser

        @JvmStatic
        fun getCurrentUser() = FirebaseAuth.getInstance().currentUser
    }
}
