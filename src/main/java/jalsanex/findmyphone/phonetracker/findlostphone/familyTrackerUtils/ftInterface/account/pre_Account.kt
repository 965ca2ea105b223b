package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.account

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getDeviceBatteryPercentage
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objAccount

/**
 * Account actions of the family tracker: sign-up or sign-in of the Firebase user (users/<uid>),
 * the profile (accountList/<uid>) and sign-out; each ends in view.resultOfActionAccount.
 */
class pre_Account(private val context: Context, private val view: view_Account?) {
    private val database = FirebaseDatabase.getInstance().reference

    /**
     * Keeps a local copy of the user's account, then registers the user under users/<uid> on the
     * first sign-in ("ResultRegister") or reports "ResultLogin".
     */
    fun signInWithGoogle(user: FirebaseUser) {
        val account = Account.getInstance(context).getAccountByID(user.uid)
            ?: objAccount(user.uid, user.displayName, user.photoUrl?.toString())
        account.batteryPercent = "${context.getDeviceBatteryPercentage()}%"
        account.network = System.currentTimeMillis().toString()
        Account.getInstance(context).addOrUpdate(account)
        database.child("users").child(user.uid).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    view?.resultOfActionAccount(true, "", "ResultLogin")
                    return
                }
                val signUp = SignUpModel(
                    user.displayName ?: "", 1, user.photoUrl?.toString() ?: "", 0, 1, 1, 1, user.uid
                )
                database.child("users").child(user.uid).setValue(signUp.toMap()).addOnCompleteListener {
                    view?.resultOfActionAccount(it.isSuccessful, it.exception?.message ?: "", "ResultRegister")
                }
            }

            override fun onCancelled(error: DatabaseError) {
                view?.resultOfActionAccount(false, error.message, "ResultLogin")
            }
        })
    }

    /** Saves the profile picture address (users/<uid>/profile) and the account (accountList/<uid>). */
    fun profileSetting2(profile: String, account: Map<String, Any?>) {
        val uid = FirebaseAuth.getInstance().uid
        if (uid == null) {
            view?.resultOfActionAccount(false, NOT_SIGNED_IN, "ResultSettingProfile")
            return
        }
        val update = hashMapOf<String, Any?>("users/$uid/profile" to profile, "accountList/$uid" to account)
        database.updateChildren(update).addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                view?.resultOfActionAccount(false, task.exception?.message, "ResultSettingProfile")
                return@addOnCompleteListener
            }
            database.child("accountList").child(uid).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    keepAccount(context, snapshot)
                    view?.resultOfActionAccount(true, "", "ResultSettingProfile")
                }

                override fun onCancelled(error: DatabaseError) {
                    view?.resultOfActionAccount(false, error.message, "ResultSettingProfile")
                }
            })
        }
    }

    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        view?.resultOfActionAccount(true, "", "ResultLogout")
    }

    companion object {
        const val NOT_SIGNED_IN = "Please sign in first"

        /** Keeps a local copy of the account at accountList/<uid> (the snapshot); null when there is none. */
        fun keepAccount(context: Context, snapshot: DataSnapshot): objAccount? {
            val account = snapshot.getValue(objAccount::class.java) ?: return null
            account.id = snapshot.key
            Account.getInstance(context).addOrUpdate(account)
            return account
        }
    }
}
