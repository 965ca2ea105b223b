/*
 * Shows the signed-in user's families in a list and lets the user make one current, open one for
 * editing, or delete one they own. onResume builds the presenters and database references, loads
 * the locally stored families, wires up the list and buttons, then asks the presenter for a fresh
 * list on an IO coroutine. resultFamilyList swaps that fresh list into the adapter. Every click
 * handler reads the shared families field by adapter position, so it must hold the same list the
 * adapter shows. Switching a family stores its id in CurrentFamilyID and passes the id to
 * FamilyTrackerActivity.familyChangeListener, while deletion reads Realtime Database paths once
 * each and removes matching entries.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityFamiliesAndCircleBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.CurrentFamilyID
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.Family
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.IDFamily
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftAdapter.SelectFamilyAdapter
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.account.pre_Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.account.view_Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family.pre_Family
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family.view_Family
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objAccount
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objFamily
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

/**
 * Acts as both the family view and the account view, so the presenters built in onResume get this
 * activity as their callback target; only resultOfActionFamily and resultFamilyList do anything.
 */
class FamiliesAndCircleActivity : BaseClass<ActivityFamiliesAndCircleBinding>(),
    view_Family, view_Account {
    private var preAccount: pre_Account? = null
    var database: FirebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * Points at IDFamilyList/uid once onResume has run; the delete dialog reads it once to find
     * this user's id entries.
     */
    var itemsRef: DatabaseReference? = null
    /**
     * Holds the reference of the last IDFamilyList/uid entry removed during a delete.
     */
    var itemsRef2: DatabaseReference? = null
    /**
     * Points at familyList/uid; the delete flow removes the child whose key is the family id's
     * fourth segment.
     */
    var itemsRef4: DatabaseReference? = null
    private var itemsRef6: DatabaseReference? = null
    var uid: String? = null
    var preFamily: pre_Family? = null
    /**
     * The list the adapter shows, which every click handler indexes by position; onResume sets it
     * from local storage, and resultFamilyList and deletions replace it.
     */
    var families: ArrayList<objFamily>? = null

    override fun getViewBinding(): ActivityFamiliesAndCircleBinding {
        return ActivityFamiliesAndCircleBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(this, R.color.white, true)
        Log.e("TAGsa", "onCreate: ")

    }

    /**
     * Asks the presenter for the user's family ids and then their families, off the main thread;
     * an exception from either call is swallowed, so a failed request leaves the locally loaded
     * list on screen.
     */
    private fun upadateFamilyList() {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                Log.e(TAG, "upadateFamilyList: ")
                // Get all IDFamily
                preFamily?.getAllIDFamilyByUserID()

                // Get all family
                preFamily!!.getAllFamilyByUid()
            } catch (_: Exception) {

            }
        }
    }

    /**
     * All setup happens here rather than in onCreate, so each return to this screen rebuilds the
     * references, reloads the list and creates a new adapter; uid!! requires a signed-in Firebase
     * user.
     */
    override fun onResume() {
        super.onResume()
        Log.e("TAGsa", "onResume: ")
        preFamily = pre_Family(this, this)
        uid = firebaseAuth?.currentUser?.uid
        itemsRef = database.getReference("IDFamilyList").child(uid!!)
        itemsRef4 = database.getReference("familyList").child(uid!!)
        itemsRef6 = database.getReference("IDFamilyList")
        FamilyTrackerActivity.isFocusActivityCHAT=false


        preAccount = pre_Account(this, this)

        // Must run before setDataToView and familyMembers, which both dereference families with
        // !!.
        families = Family.getInstance(this).getAllFamilyByUid(objAccount.currentUser!!.uid)

        pre_Family.listenerMemberInFamily(this)

        setDataToView()

        familyMembers()

        // Runs last so the server request starts only after the adapter that resultFamilyList
        // casts and updates is attached.
        upadateFamilyList()
    }


    private fun familyMembers() {

        binding.rclvFamily.layoutManager =
            LinearLayoutManager(this@FamiliesAndCircleActivity, RecyclerView.VERTICAL, false)

        // The adapter starts with the current families list; later replacements go through
        // updateDate.
        val adapter = SelectFamilyAdapter(families!!, this@FamiliesAndCircleActivity)

        binding.rclvFamily.adapter = adapter

        // Add and join open their own screens without finishing this one, so onResume reloads the
        // list when the user comes back.
        binding.lnlAddFamily.setOnClickListener {
            startActivity(
                Intent(
                    this@FamiliesAndCircleActivity,
                    CreateGroupActivity::class.java
                )
            )

        }
        binding.lnlJoinOtherFamilies.setOnClickListener {
            startActivity(
                Intent(
                    this@FamiliesAndCircleActivity,
                    JoinOtherFamiliesActivity::class.java
                )
            )
        }


        // A tap switches to the tapped family only when a change listener is registered and the
        // tapped family is not already current; otherwise the tap does nothing.
        adapter.setOnClickListener(object : SelectFamilyAdapter.ActionClick {
            override fun onClick(position: Int) {

                if (FamilyTrackerActivity.familyChangeListener != null) {

                    // The stored current id is turned into a regex and matched against the whole
                    // tapped id, so isChange is true when the tapped family is already the current
                    // one; for ids without regex metacharacters this is plain equality.
                    val isChange = CurrentFamilyID.getInstance(this@FamiliesAndCircleActivity)
                        ?.currentFamilyID?.toRegex()
                        ?.let { regex -> families!![position].id?.let { regex.matches(it) } }

                    if (!isChange!!) {
                        // Account details are fetched on IO, then the new id is stored and
                        // announced on the main thread before the screen closes; an exception
                        // anywhere in the block is only logged and the screen stays open.
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                val familiesId = families!![position].id


                                preFamily!!.getAllAccountInformationInFamily(familiesId)
                                withContext(Dispatchers.Main) {

                                    // Add CurrentFamilyID
                                    CurrentFamilyID.getInstance(this@FamiliesAndCircleActivity)!!
                                        .addOrUpdateID(familiesId!!)

                                    // Call onChange
                                    FamilyTrackerActivity.familyChangeListener!!.onChange(familiesId)
                                    finish()
                                }
                            } catch (e: Exception) {
                                Log.e("TAG", "Error getting family information: ${e.message}")
                            }
                        }
                    }
                }
            }
        })


        // The edit action runs the same switch, but synchronously on the calling thread and
        // without closing this screen.
        adapter.setOnClickListener2(object : SelectFamilyAdapter.ActionClick3 {
            override fun onClick3(family: objFamily, position: Int) {
                if (FamilyTrackerActivity.familyChangeListener != null) {

                    // Same full-match test as the tap handler: the apply block sees true when the
                    // family is already current, and the switch runs only on false.
                    families!![position].id?.let {
                        CurrentFamilyID.getInstance(this@FamiliesAndCircleActivity)!!.currentFamilyID.toRegex()
                            .matches(it)
                    }!!.apply {

                            if (!this) {
                                preFamily!!.getAllAccountInformationInFamily(families!![position].id)

                                // Add currentFamilyID
                                CurrentFamilyID.getInstance(this@FamiliesAndCircleActivity)!!
                                    .addOrUpdateID(families!![position].id)

                                FamilyTrackerActivity.familyChangeListener!!.onChange(families!![position].id)
                            }
                        }
                }
                // Starts the edit screen whether or not familyChangeListener is set. The name is
                // read after the current id may have been switched above.
                this@FamiliesAndCircleActivity.startActivity(
                    Intent(
                        this@FamiliesAndCircleActivity,
                        EditGroupsActivity::class.java
                    ).putExtra(
                        "familyname",
                        objFamily.getMyFamily(this@FamiliesAndCircleActivity).commonName
                    )

                )
            }
        })

        // A long press offers deletion; only the family's owner gets past the uid check inside the
        // confirmation handler.
        adapter.setOnLong(object : SelectFamilyAdapter.ActionClick2 {
            override fun onClick2(family: objFamily, position: Int) {


                // Splits the id on '/' after dropping trailing empty pieces and takes the fourth
                // piece, so the id needs at least four pieces; for example "a/b/u1/f9/" gives [a,
                // b, u1, f9], and familyId is f9.
                val familyId = family.id!!.split("/".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()[3]

                val dialog = MaterialAlertDialogBuilder(this@FamiliesAndCircleActivity)
                dialog.setTitle("Delete Family")
                    .setMessage("Are you sure do you want to delete family")
                    .setPositiveButton("YES") { _, _ ->


                        itemsRef!!.addListenerForSingleValueEvent(object : ValueEventListener {
                            // Runs once against IDFamilyList/uid; the snapshot is searched for the
                            // entry holding this family id.
                            override fun onDataChange(snapshot: DataSnapshot) {

                                Log.e("TAG", "onDataChange: family mm" + family.id)
                                val secondSegment = family.id!!.split("/".toRegex()).dropLastWhile {
                                    it.isEmpty()
                                }.toTypedArray()[1]
                                // The third segment of the family id holds the owner's uid
                                if (family.id!!.split("/".toRegex()).dropLastWhile {
                                        it.isEmpty()
                                    }.toTypedArray()[2].contentEquals(uid)) {
                                    val t: GenericTypeIndicator<ArrayList<String>> =
                                        object : GenericTypeIndicator<ArrayList<String>>() {}
                                    // The entry whose value equals the family id is removed.
                                    for (entry in snapshot.children) {
                                        // Compares the stored value's text with the full family
                                        // id, so only the exact matching entry is removed.
                                        if (family.id.contentEquals(entry.value.toString())) {
                                            itemsRef2 = entry.ref
                                            itemsRef2!!.removeValue()
                                        }
                                    }
                                    // The local id record is deleted and the local list reloaded
                                    // before the server removals finish, so the row disappears
                                    // from the list at once.
                                    IDFamily.getInstance(this@FamiliesAndCircleActivity)
                                        .delete(family.id)
                                    families = Family.getInstance(this@FamiliesAndCircleActivity)
                                        .getAllFamilyByUid(objAccount.currentUser!!.uid)
                                    adapter.updateDate(families!!)
                                    // This listener runs once against familyList/uid. Each
                                    // matching child is removed and the local list is reloaded
                                    // into the adapter.
                                    itemsRef4!!.addListenerForSingleValueEvent(object :
                                        ValueEventListener {
                                        override fun onDataChange(snapshot: DataSnapshot) {
                                            for (data in snapshot.children) {
                                                Log.e("TAG", "onDataChange: ${data.value}")

                                                // The child whose key equals familyId is removed;
                                                // with the example id, that is the child keyed f9.
                                                if (familyId.contentEquals(data.key.toString())) {
                                                    Log.e("TAG", "onDataChange: match")
                                                    data.ref.removeValue()

                                                    // Repeats the local delete and reload done above, so
                                                    // the adapter is refreshed again after the server
                                                    // child is removed.
                                                    IDFamily.getInstance(this@FamiliesAndCircleActivity)
                                                        .delete(family.id)

                                                    families =
                                                        Family.getInstance(this@FamiliesAndCircleActivity)
                                                            .getAllFamilyByUid(objAccount.currentUser!!.uid)

                                                    adapter.updateDate(families!!)


                                                } else {
                                                    Log.e("TAG", "onDataChange: Not match")
                                                }

                                            }
                                        }

                                        override fun onCancelled(error: DatabaseError) {

                                        }
                                    })

                                    // Scans every user's node under IDFamilyList and removes any
                                    // entry whose value equals the full family id, so the family
                                    // disappears from other members' lists too. Each listener
                                    // runs once.
                                    database.getReference("IDFamilyList").ref.addListenerForSingleValueEvent(
                                        object : ValueEventListener {

                                            override fun onDataChange(snapshot: DataSnapshot) {
                                                // Each user's node is read again twice, and only the
                                                // innermost read compares that node's children with
                                                // the full family id and removes the matches.
                                                for (snapshot1 in snapshot.children) {
                                                    snapshot1.ref.addListenerForSingleValueEvent(
                                                        object : ValueEventListener {
                                                            override fun onDataChange(snapshot: DataSnapshot) {
                                                                snapshot.ref.addListenerForSingleValueEvent(
                                                                    object : ValueEventListener {
                                                                        override fun onDataChange(
                                                                            snapshot: DataSnapshot,
                                                                        ) {
                                                                            for (snapshot2 in snapshot.children) {
                                                                                if (family.id.contentEquals(
                                                                                        snapshot2.value.toString()
                                                                                    )
                                                                                ) {
                                                                                    snapshot2.ref.removeValue()
                                                                                }
                                                                            }
                                                                        }

                                                                        override fun onCancelled(
                                                                            error: DatabaseError,
                                                                        ) {}
                                                                    },
                                                                )
                                                            }

                                                            override fun onCancelled(error: DatabaseError) {}
                                                        },
                                                    )
                                                }
                                            }

                                            override fun onCancelled(error: DatabaseError) {}
                                        },
                                    )!!
                                } else {
                                    // A user who is not the owner only sees this toast, and
                                    // nothing is removed locally or on the server.
                                    Toast.makeText(
                                        this@FamiliesAndCircleActivity,
                                        "You cannot delete family",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }


                            }

                            override fun onCancelled(error: DatabaseError) {

                            }
                        })


                    }.setNegativeButton("NO") { di, _ ->
                        if (!isDestroyed && !isFinishing) {
                            // Dismissal is skipped once the activity is finishing or destroyed.
                            di.dismiss()
                        }
                    }.show()

            }
        })

    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }

    override fun resultOfActionAccount(isSuccess: Boolean, message: String?, type: String?) {
    }

    override fun resultOfActionFamily(isSuccess: Boolean, message: String?, type: String?) {
        Log.e("TAG12344", "resultOfActionFamily: 11")
        // Only the getAllIDFamilyByUserID result triggers more work: a second family fetch on IO
        // with exceptions dropped. Every other type and the isSuccess flag are ignored.
        when (type) {

            "getAllIDFamilyByUserID" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        Log.e("TAG12344", "resultOfActionFamily: 12")
                        // Get all Family CommonName
                        preFamily?.getAllFamilyByUid()

                    } catch (_: Exception) {

                    }
                }
            }
        }
    }

    override fun resultFamilyList(families: ArrayList<objFamily>) {
        // The server's list replaces the field and the adapter's list on the main thread, so taps
        // pick from the list shown.
        runOnUiThread {
            this.families = families
            (binding.rclvFamily.adapter as SelectFamilyAdapter).updateDate(families)
        }
    }

    /**
     * Wires the back button and makes sure a current family is stored when none has been set yet.
     */
    private fun setDataToView() {

        binding.imvBack.setOnClickListener {
            finish()
        }


        // First time: no current family selected yet
        val isPast =
            CurrentFamilyID.getInstance(this@FamiliesAndCircleActivity)?.currentFamilyID?.toRegex()
                ?.matches("")

        if (isPast == true) {

            // When the list is not empty, the first family becomes current; the write runs on an
            // IO coroutine.
            CoroutineScope(Dispatchers.IO).launch {

                if (families!!.size > 0) {
                    CurrentFamilyID.getInstance(this@FamiliesAndCircleActivity)!!
                        .addOrUpdateID(families!![0].id)
                }
            }
        } else {
            for (index in 0..<families!!.size) {
                val id = families!![index].id!!
                if (CurrentFamilyID.getInstance(this@FamiliesAndCircleActivity)!!.currentFamilyID
                        .toRegex().matches(id)
                ) {
                    break
                }
            }
        }
    }
}
