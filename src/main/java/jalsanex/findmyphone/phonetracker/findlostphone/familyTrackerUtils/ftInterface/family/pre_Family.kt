package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

import java.security.SecureRandom
import java.util.Random

import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.CurrentFamilyID
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.Family
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.IDFamily
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.account.pre_Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objFamily
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objInviteCode

/**
 * Family actions of the family tracker on the database: a family lives at its id
 * "/familyList/<creator uid>/<key>" (commonName, inviteCode, membersList), each user's family ids
 * at IDFamilyList/<uid>, invitations at inviteCodeList/<code>; local copies are kept in Family,
 * IDFamily, Account and CurrentFamilyID. Results of the instance calls go to view.
 */
class pre_Family(context: Context, private val view: view_Family?) {
    private val context: Context = context.applicationContext

    /** Copies IDFamilyList/<uid> into IDFamily, then reports "getAllIDFamilyByUserID". */
    fun getAllIDFamilyByUserID() {
        val uid = FirebaseAuth.getInstance().uid
        if (uid == null) {
            view?.resultOfActionFamily(false, pre_Account.NOT_SIGNED_IN, "getAllIDFamilyByUserID")
            return
        }
        once(root().child("IDFamilyList").child(uid), { view?.resultOfActionFamily(false, it, "getAllIDFamilyByUserID") }) {
            IDFamily.getInstance(context).replaceAll(uid, it.children.mapNotNull { id -> id.value as? String })
            view?.resultOfActionFamily(true, "", "getAllIDFamilyByUserID")
        }
    }

    /** Reads each family of IDFamily into Family (and its members into Account), then gives the list. */
    fun getAllFamilyByUid() {
        val ids = IDFamily.getInstance(context).getAllIDByUid(FirebaseAuth.getInstance().uid)
        if (ids.isEmpty()) {
            view?.resultFamilyList(ArrayList())
            return
        }
        val families = arrayOfNulls<objFamily>(ids.size)
        var left = ids.size
        ids.forEachIndexed { i, id ->
            once(root().child(id), { if (--left == 0) view?.resultFamilyList(ArrayList(families.filterNotNull())) }) {
                families[i] = keepFamily(context, id, it)
                if (--left == 0) view?.resultFamilyList(ArrayList(families.filterNotNull()))
            }
        }
    }

    /** Refreshes the local copies of the family and of its members' accounts. */
    fun getAllAccountInformationInFamily(familyId: String?) {
        if (familyId.isNullOrEmpty()) return
        once(root().child(familyId)) { keepFamily(context, familyId, it) }
    }

    /** Answer of checkInviteCode: the invitation (null when there is none) and a message. */
    interface onResultInviteCode {
        fun onResult(invitation: objInviteCode?, message: String)
        fun onError(errorMessage: String)
    }

    companion object {
        const val CODE_LENGTH = 6
        const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        const val INVALID_CODE = "Invalid Invite code"
        const val NO_CODE = "No invitation code found"

        /** The invite code of the family created last. */
        var randomInviteCode: String? = null

        private val watching = HashSet<String>()
        private var watchingIn: FirebaseDatabase? = null

        private fun root() = FirebaseDatabase.getInstance().reference

        /** CODE_LENGTH characters of CODE_CHARS (no 0/O or 1/I, which read alike). */
        fun newInviteCode(random: Random = SecureRandom()): String =
            String(CharArray(CODE_LENGTH) { CODE_CHARS[random.nextInt(CODE_CHARS.length)] })

        /**
         * Creates a family of the signed-in user (an empty name gives the default family's name)
         * with a new invite code; selects it when no family of the user is selected. The callback
         * gets the family id on success, the reason otherwise.
         */
        fun createFamily(context: Context, name: String?, callback: (Boolean, String?) -> Unit) {
            val uid = FirebaseAuth.getInstance().uid ?: return callback(false, pre_Account.NOT_SIGNED_IN)
            val commonName = if (name.isNullOrEmpty()) context.getString(R.string.My_family) else name
            once(root().child("IDFamilyList").child(uid), { callback(false, it) }) { ids ->
                unusedCode({ callback(false, it) }) { code ->
                    val key = root().child("familyList").child(uid).push().key!!
                    val id = "/familyList/$uid/$key"
                    val update = hashMapOf<String, Any?>(
                        "familyList/$uid/$key" to mapOf("commonName" to commonName, "inviteCode" to code, "membersList" to listOf(uid)),
                        "inviteCodeList/$code" to objInviteCode(code, id),
                        "IDFamilyList/$uid/${nextIndex(ids)}" to id
                    )
                    root().updateChildren(update).addOnCompleteListener { task ->
                        if (!task.isSuccessful) return@addOnCompleteListener callback(false, task.exception?.message)
                        randomInviteCode = code
                        IDFamily.getInstance(context).add(uid, id)
                        Family.getInstance(context).addOrUpdate(objFamily(id, commonName, code, arrayListOf(uid)))
                        selectIfNone(context, uid, id)
                        callback(true, id)
                    }
                }
            }
        }

        /** Looks the invitation up; a code not of CODE_LENGTH CODE_CHARS is refused at once. */
        fun checkInviteCode(context: Context, inviteCode: String, result: onResultInviteCode) {
            val code = inviteCode.trim().uppercase()
            if (code.length != CODE_LENGTH || code.any { it !in CODE_CHARS }) return result.onResult(null, INVALID_CODE)
            root().child("inviteCodeList").child(code).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val invitation = snapshot.getValue(objInviteCode::class.java)
                    if (invitation?.idFamily == null) result.onResult(null, NO_CODE) else result.onResult(invitation, "")
                }

                override fun onCancelled(error: DatabaseError) {
                    result.onError(error.message)
                }
            })
        }

        /** Adds the signed-in user to the family's members and the family to the user's ids; selects it. */
        fun addUidToFamilyID(context: Context, idFamily: String?, callback: (Boolean, String?) -> Unit) {
            val uid = FirebaseAuth.getInstance().uid ?: return callback(false, pre_Account.NOT_SIGNED_IN)
            if (idFamily.isNullOrEmpty()) return callback(false, NO_CODE)
            once(root().child(idFamily), { callback(false, it) }) { family ->
                if (!family.exists()) return@once callback(false, NO_CODE)
                once(root().child("IDFamilyList").child(uid), { callback(false, it) }) { ids ->
                    val update = HashMap<String, Any?>()
                    if (uid !in membersOf(family)) update["$idFamily/membersList/${nextIndex(family.child("membersList"))}"] = uid
                    if (ids.children.none { it.value == idFamily }) update["IDFamilyList/$uid/${nextIndex(ids)}"] = idFamily
                    root().updateChildren(update).addOnCompleteListener { task ->
                        if (!task.isSuccessful) return@addOnCompleteListener callback(false, task.exception?.message)
                        IDFamily.getInstance(context).add(uid, idFamily)
                        once(root().child(idFamily), { callback(false, it) }) {
                            keepFamily(context, idFamily, it)
                            CurrentFamilyID.getInstance(context).addOrUpdateID(idFamily)
                            callback(true, idFamily)
                        }
                    }
                }
            }
        }

        fun editFamilyName(context: Context, familyId: String, newName: String, callback: (Boolean, String?) -> Unit) {
            root().child(familyId).child("commonName").setValue(newName).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Family.getInstance(context).getFamilyByID(familyId)?.let {
                        it.commonName = newName
                        Family.getInstance(context).addOrUpdate(it)
                    }
                }
                callback(task.isSuccessful, task.exception?.message)
            }
        }

        /** Keeps the local copies of the user's families and their members live. */
        fun listenerMemberInFamily(context: Context) {
            val app = context.applicationContext
            for (id in IDFamily.getInstance(app).getAllIDByUid(FirebaseAuth.getInstance().uid)) {
                if (firstWatch(id)) root().child(id).addValueEventListener(listener { keepFamily(app, id, it) })
            }
        }

        /** Whether the signed-in user belongs to any family: the callback gets the number of family ids. */
        fun checkFamilyID(callback: (Boolean, Int, String?) -> Unit) {
            val uid = FirebaseAuth.getInstance().uid ?: return callback(false, 0, pre_Account.NOT_SIGNED_IN)
            once(root().child("IDFamilyList").child(uid), { callback(false, 0, it) }) {
                callback(true, it.childrenCount.toInt(), null)
            }
        }

        /** Keeps the local copy of the family at id (the snapshot) and watches its members' accounts. */
        private fun keepFamily(context: Context, id: String, snapshot: DataSnapshot): objFamily? {
            if (!snapshot.exists()) return null
            val family = objFamily(
                id,
                snapshot.child("commonName").getValue(String::class.java),
                snapshot.child("inviteCode").getValue(String::class.java),
                membersOf(snapshot)
            )
            Family.getInstance(context).addOrUpdate(family)
            for (member in family.membersList) {
                if (firstWatch("accountList/$member")) {
                    root().child("accountList").child(member).addValueEventListener(listener {
                        pre_Account.keepAccount(context.applicationContext, it)
                    })
                }
            }
            return family
        }

        private fun membersOf(family: DataSnapshot): ArrayList<String> = ArrayList(
            family.child("membersList").getValue(object : GenericTypeIndicator<ArrayList<String?>>() {})
                ?.filterNotNull() ?: emptyList()
        )

        /** The index after the last of a database list (0 when empty). */
        private fun nextIndex(list: DataSnapshot): Int =
            (list.children.mapNotNull { it.key?.toIntOrNull() }.maxOrNull() ?: -1) + 1

        private fun selectIfNone(context: Context, uid: String, id: String) {
            val current = CurrentFamilyID.getInstance(context)
            if (current.currentFamilyID !in IDFamily.getInstance(context).getAllIDByUid(uid).minus(id)) current.addOrUpdateID(id)
        }

        private fun unusedCode(onError: (String) -> Unit, then: (String) -> Unit) {
            val code = newInviteCode()
            once(root().child("inviteCodeList").child(code), onError) {
                if (it.exists()) unusedCode(onError, then) else then(code)
            }
        }

        @Synchronized
        private fun firstWatch(key: String): Boolean {
            val db = FirebaseDatabase.getInstance()
            if (db !== watchingIn) {
                watching.clear()
                watchingIn = db
            }
            return watching.add(key)
        }

        private fun listener(onError: (String) -> Unit = {}, onData: (DataSnapshot) -> Unit) = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) = onData(snapshot)
            override fun onCancelled(error: DatabaseError) = onError(error.message)
        }

        private fun once(query: Query, onError: (String) -> Unit = {}, onData: (DataSnapshot) -> Unit) =
            query.addListenerForSingleValueEvent(listener(onError, onData))
    }
}
