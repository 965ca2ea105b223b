/*
 * Shows the members of the user's current family group and lets the user rename the group or
 * remove a member. onCreate reads the stored family path from CurrentFamilyID, builds Firebase
 * references from the signed-in uid and the family id taken from that path, and starts a one-time
 * load of the group's membersList. The loaded member IDs are turned into accounts and shown in a
 * RecyclerView. Tapping a member sets the shared account field and calls removeMember, which
 * checks that familyList/uid/familyId exists and asks for confirmation. On confirmation,
 * confirmRemoveMember re-reads membersList and deletes the matching entry. The uid, familyId,
 * memberList and account fields must be set in that order before a removal can work.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityEditGroupsBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.family.EditFamilyDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.CurrentFamilyID
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftAdapter.EditGroupMemberAdapter
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.OnFamilyUpdateListener
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objAccount
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objFamily
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

/**
 * Implements OnFamilyUpdateListener so that EditFamilyDialog, which receives this activity, can
 * report the result of a rename.
 */
class EditGroupsActivity : BaseClass<ActivityEditGroupsBinding>(), OnFamilyUpdateListener {


    /**
     * Holds the full family path read in onCreate; the rename button is wired only when this is
     * non-null.
     */
    private var currentFamilyID: String? = null
    var name2: String? = null

    var uid: String? = null
    var ref: DatabaseReference? = null
    var familyId: String? = null
    var FamilyName: String? = null
    var database: FirebaseDatabase? = null
    var itemsRef6: DatabaseReference? = null
    var itemsRef: DatabaseReference? = null
    private var mFirebaseDatabase1: DatabaseReference? = null
    private var mFirebaseDatabase2: DatabaseReference? = null
    private var mFirebaseInstance1: FirebaseDatabase? = null
    var mAdapter: EditGroupMemberAdapter? = null
    var currentUser: FirebaseUser? = null
    /**
     * Holds the member tapped last. confirmRemoveMember compares each membersList value against
     * its id.
     */
    var account: objAccount? = null
    private var objAccountListMember: List<objAccount> = ArrayList()
    private var mDatabase: DatabaseReference? = null
    /**
     * Holds the member IDs in the same order as the membersList children, so an index here matches
     * a child key there.
     */
    private var memberList: List<String> = ArrayList()
    private var mFirebaseInstance: FirebaseDatabase? = null
    var database1: FirebaseDatabase = FirebaseDatabase.getInstance()

    override fun getViewBinding(): ActivityEditGroupsBinding = ActivityEditGroupsBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)

        changeStatusBarColor(this, R.color.white, true)

        currentFamilyID = CurrentFamilyID.getInstance(this)?.currentFamilyID
        mFirebaseInstance1 = FirebaseDatabase.getInstance()
        mDatabase = FirebaseDatabase.getInstance().reference
        // Without a signed-in user uid stays null, and the uid!! calls below and in removeMember
        // throw.
        currentUser = firebaseAuth?.currentUser
        if (currentUser != null) {
            uid = currentUser!!.uid
        }

        binding.imvBack.setOnClickListener { finish() }

        val str = CurrentFamilyID.getInstance(this)!!
        // This local value shadows the field of the same name, which is why the check further down
        // uses this.currentFamilyID.
        val currentFamilyID = str.currentFamilyID
        var strArray = Regex("/").split(currentFamilyID, 0).toTypedArray()
        val list = strArray.toList()
        // drop trailing empty segments before picking the family id
        strArray = list.dropLastWhile { it.isEmpty() }.toTypedArray()
        // The path must have at least four non-empty segments, or this index throws. For example,
        // "a/b/c/d/" splits into a, b, c, d and a trailing empty string; once that is dropped,
        // index 3 gives "d".
        familyId = strArray[3]
        database = FirebaseDatabase.getInstance()
        ref = database!!.getReference("familyList").child(uid!!).child(familyId!!)
        itemsRef = database!!.getReference("IDFamilyList").child(uid!!)
        FamilyName = intent.getStringExtra("familyname")//name of group(family)
        // The intent extra shows first and is overwritten in onResume, which runs right after
        // onCreate.
        binding.fmailynameedit.text = FamilyName
        if (this.currentFamilyID != null) {
            binding.editButton.setOnClickListener {
                val familyName = binding.fmailynameedit.text.toString()
                showEditFamilyDialog(familyName, this@EditGroupsActivity.currentFamilyID!!)

            }
        } else {

            Toast.makeText(applicationContext, "something went wrong", Toast.LENGTH_SHORT).show()
        }
        mFirebaseInstance = FirebaseDatabase.getInstance()
        // Points at the root of IDFamilyList. confirmRemoveMember deletes the child keyed by the
        // removed member's ID.
        itemsRef6 = database!!.getReference("IDFamilyList")
        addListMemberListChangeListener()
    }

    private fun showEditFamilyDialog(familyName: String, currentFamilyID: String) {
        EditFamilyDialog(this@EditGroupsActivity, familyName, this, currentFamilyID)
    }


    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: ")
        // Re-reads the stored family on every resume, so a name saved through the dialog shows
        // when the user returns here.
        binding.fmailynameedit.text = objFamily.getMyFamily(this).commonName
    }

    /**
     * Wraps a single-value read as a suspend call. It resumes with the snapshot, or throws the
     * DatabaseError as an exception. The listener is removed if the coroutine is cancelled, for
     * example when lifecycleScope ends with the activity.
     */
    private suspend fun DatabaseReference.awaitSingleValue(): DataSnapshot =
        suspendCancellableCoroutine { cont ->
            val listener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    cont.resume(snapshot)
                }

                override fun onCancelled(error: DatabaseError) {
                    cont.resumeWithException(error.toException())
                }
            }
            addListenerForSingleValueEvent(listener)
            cont.invokeOnCancellation { removeEventListener(listener) }
        }


    private fun addListMemberListChangeListener() {
        if (mFirebaseInstance == null) {
            return
        }

        // The whole stored family path is passed to child, and Firebase treats its slashes as
        // nested path segments.
        val memberListRef = mFirebaseInstance!!.reference
            .child(CurrentFamilyID.getInstance(this)!!.currentFamilyID)
            .child("membersList")

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val snapshot = memberListRef.awaitSingleValue()
                // If the group has no membersList node, the method returns early and no adapter is
                // ever attached.
                snapshot.value ?: return@launch

                // Firebase returns children with keys 0..n-1 as a list, so each member's list
                // index equals its child key.
                memberList = snapshot.getValue(object : GenericTypeIndicator<List<String>>() {})!!
                // Account lookups run off the main thread. IDs that have no account are dropped,
                // so adapter positions can differ from memberList indices. For example, with [A,
                // B, C] where B has no account, the adapter shows [A, C], and tapping position 1
                // gives C.
                val objAccountArrayList = ArrayList(memberList.mapNotNull { memberId ->
                    Account.getInstance(this@EditGroupsActivity)?.getAccountByID(memberId)
                })

                withContext(Dispatchers.Main) {
                    val recyclerView = findViewById<RecyclerView>(R.id.member_list).apply {
                        layoutManager = LinearLayoutManager(this@EditGroupsActivity, RecyclerView.VERTICAL, false)
                        itemAnimator = DefaultItemAnimator()
                    }

                    val adapter = EditGroupMemberAdapter(objAccountArrayList, this@EditGroupsActivity)
                    recyclerView.adapter = adapter
                    adapter.notifyDataSetChanged()

                    adapter.setOnClickListener(object : EditGroupMemberAdapter.ActionClick {
                        override fun onClick(position: Int) {
                            account = adapter.getAccount(position)
                            // Maps the tapped account back to its membersList index. In the
                            // example above C maps to 2. An ID that is not in the list gives -1,
                            // and no child matches -1 later.
                            removeMember(memberList.indexOf(account?.id))
                        }
                    })
                }

            } catch (error: Exception) {
                Log.e("TAG", "Failed to read user", error)
            }
        }
    }



    /**
     * Removal is allowed only when the current user's own familyList entry for this family exists.
     * Otherwise a toast is shown and no dialog opens.
     */
    internal fun removeMember(position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val myRef = FirebaseDatabase.getInstance().getReference("familyList").child(uid!!).child(familyId!!)
                val snapshot = myRef.awaitSingleValue()
                if (!snapshot.exists()) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@EditGroupsActivity, "You cannot remove this member", Toast.LENGTH_SHORT).show()
                    }
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    MaterialAlertDialogBuilder(this@EditGroupsActivity).setTitle("Are you sure you want to remove this member?").setMessage(R.string.alertdis2)
                        .setPositiveButton("YES") { dialog, _ ->
                            confirmRemoveMember(position)
                            dialog.dismiss()
                        }
                        .setNegativeButton("NO") { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                }
            } catch (error: Exception) {
                Log.e("TAG", "Failed to read family", error)
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@EditGroupsActivity, "something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * Re-reads membersList so that the deletion uses the current children rather than the list
     * loaded at start.
     */
    internal fun confirmRemoveMember(position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val myRef1 = mFirebaseInstance?.reference?.child(CurrentFamilyID.getInstance(this@EditGroupsActivity)!!.currentFamilyID)?.child("membersList") ?: return@launch
                val snapshot = myRef1.awaitSingleValue()
                snapshot.children.forEachIndexed { _, contact ->

                    val name = contact.value.toString()
                    val key = contact.key
                    // A child is deleted only when both its key equals the position and its value
                    // equals the tapped account's id. This keeps a list that changed since loading
                    // from losing a different member. A key that is not numeric throws, and the
                    // catch below logs it.
                    if (key != null && key.toInt() == position && name == account?.id
                    ) {
                        // This removal is not awaited, and its result is not checked.
                        itemsRef6?.child(contact.value.toString())?.let {
                            it.removeValue() // Removes value at reference
                        }

                        contact.ref.removeValue().addOnCompleteListener { task ->

                            CoroutineScope(Dispatchers.Main).launch {

                                // Any unsuccessful task shows the admin-only message, whatever the
                                // actual cause was.
                                if (task.isSuccessful) {
                                    Toast.makeText(this@EditGroupsActivity, "Member removed successfully", Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(this@EditGroupsActivity, "Oops! Only admin can remove members", Toast.LENGTH_SHORT).show()
                                }
                            }

                        }.addOnFailureListener { e ->

                            Log.e("TAG", "confirmRemoveMember:${e.message}")
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("TAG", "Failed to remove member", e)
            }
        }
    }

    /**
     * Closes the screen in the same way as the back image set up in onCreate.
     */
    fun gotoBack(view: View) {
        finish()


    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Closes the screen once the rename dialog reports success.
     */
    override fun onFamilyUpdateSuccess() {
        finish()
    }

    /**
     * Closes the screen after a failed update as well.
     */
    override fun onFamilyUpdateFailure(message: String) {
            finish()
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
    }


}
