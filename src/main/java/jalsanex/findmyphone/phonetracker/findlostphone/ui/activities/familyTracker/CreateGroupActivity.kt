/*
 * Lets a signed-in user name a new family group and create it in Firebase. handleClicks wires the
 * name field, clear button and Next button. A submitted name is first checked against the
 * commonName of each family stored under familyList/<uid>; only if none matches does
 * pre_Family.createFamily run. On success the user moves on to InviteFriendsActivity. The database
 * read and the creation are launched on IO coroutines, and every dialog, toast or navigation step
 * is posted back to a Main coroutine.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityCreateGroupBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.LoadingDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family.pre_Family
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

/**
 * The text in textinputEditText is this screen's only input, and a successful creation replaces
 * this screen with InviteFriendsActivity.
 */
class CreateGroupActivity : BaseClass<ActivityCreateGroupBinding>() {
    private var pre: pre_Family? = null
    private var mFirebaseInstance: FirebaseDatabase? = null
    private var mDatabase: DatabaseReference? = null
    /**
     * Set to the field's exact text just before createFamily is called, so it holds the last name
     * that passed the duplicate check.
     */
    var familyName: String? = null

    var database: FirebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * Inflates this screen's layout binding; the binding property used in onCreate and
     * handleClicks refers to these views, such as textinputEditText and btnNext.
     */
    override fun getViewBinding(): ActivityCreateGroupBinding {
        return ActivityCreateGroupBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(
            this,
            R.color.white,
            true
        )

        pre = pre_Family(this, null)
        // Listeners are attached once for each creation of the activity, after the layout binding
        // is available.
        handleClicks()
        mFirebaseInstance = FirebaseDatabase.getInstance()
        // The click handler dereferences mDatabase with !!, and the Next button cannot be clicked
        // before onCreate has assigned it.
        mDatabase = FirebaseDatabase.getInstance().reference
        binding.imvBack.setOnClickListener { finish() }

    }

    private fun handleClicks() {
        // Only the background changes here; the button stays clickable, and the empty check in its
        // click handler is what actually blocks submission.
        if (binding.textinputEditText.text.toString().isEmpty()) {
            binding.btnNext.setBackgroundResource(R.drawable.vector__5_disable)
        }

        binding.clear.setOnClickListener { binding.textinputEditText.text?.clear() }

        // Typing "A" switches Next to vector__5_; clearing the field, including through the clear
        // button, triggers afterTextChanged again and restores vector__5_disable.
        binding.textinputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    binding.btnNext.setBackgroundResource(R.drawable.vector__5_disable)
                } else {
                    binding.btnNext.setBackgroundResource(R.drawable.vector__5_)
                }
            }
        })
        binding.btnNext.setOnClickListener {
            // The test is for an exactly empty string, so a name of only spaces passes and is
            // submitted unchanged.
            if (binding.textinputEditText.text.toString().isEmpty()) {
                Toast.makeText(applicationContext, "Please Enter name", Toast.LENGTH_SHORT).show()

            } else {
                LoadingDialog(this).showDialog()
                CoroutineScope(Dispatchers.IO).launch {
                    // Without a uid from firebaseAuth, the whole lookup and creation are skipped.
                    firebaseAuth?.uid?.let { uid ->
                        mDatabase!!.child("familyList").child(uid)
                            .addListenerForSingleValueEvent(object : ValueEventListener {
                                override fun onDataChange(snapshot: DataSnapshot) {
                                    Log.e("TAG", "onDataChange: " + snapshot.value)
                                    var familyExists = false
                                    // Only families under this user's own uid are searched.
                                    // Matching is exact and case-sensitive, so "Smith" does not
                                    // block "smith", and a child with no commonName reads as null
                                    // and never matches.
                                    for (familySnapshot in snapshot.children) {
                                        val commonName =
                                            familySnapshot.child("commonName").getValue(String::class.java)
                                        if (commonName == binding.textinputEditText.text.toString()) {
                                            familyExists = true
                                            break
                                        }
                                    }
                                    // The result is handled in a Main coroutine because it shows a
                                    // toast, hides the dialog and may read the text field again.
                                    CoroutineScope(Dispatchers.Main).launch {
                                        if (familyExists) {
                                            LoadingDialog(this@CreateGroupActivity).hideDialog()
                                            Toast.makeText(
                                                this@CreateGroupActivity,
                                                "Family with this common name already exists!",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else {
                                            familyName = binding.textinputEditText.text.toString()
                                            // The callback from createFamily is not assumed to
                                            // arrive on the main thread, so the success branch
                                            // posts to Main itself and the failure branch goes
                                            // through showCreateFailure, which does the same.
                                            CoroutineScope(Dispatchers.IO).launch {
                                                pre_Family.createFamily(
                                                    this@CreateGroupActivity,
                                                    familyName
                                                ) { isSuccess, error ->
                                                    if (isSuccess) {
                                                        CoroutineScope(Dispatchers.Main).launch {
                                                            LoadingDialog(this@CreateGroupActivity).hideDialog()
                                                            // The extra "pos" is set to 1, and finish drops this
                                                            // screen so that going back from the invite screen
                                                            // does not return here.
                                                            startActivity(
                                                                Intent(
                                                                    this@CreateGroupActivity,
                                                                    InviteFriendsActivity::class.java
                                                                ).putExtra("pos", 1)
                                                            )
                                                            finish()
                                                        }
                                                    } else {
                                                        showCreateFailure()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // A failed or denied read gets the same "Failed to create" message
                                // as a failed creation, and nothing is created.
                                override fun onCancelled(databaseError: DatabaseError) {
                                    Log.e("TAG", "onCancelled: " + databaseError.message)
                                    showCreateFailure()
                                }
                            })


                    }
                }
            }
        }
    }

    /** Hides the loading dialog and says the family was not created, on the main thread. */
    private fun showCreateFailure() {
        // Launching on Main lets this be called from IO coroutines or Firebase callbacks alike.
        CoroutineScope(Dispatchers.Main).launch {
            LoadingDialog(this@CreateGroupActivity).hideDialog()
            Toast.makeText(this@CreateGroupActivity, "Failed to create", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Left empty: a sign-in event needs no action on this screen.
     */
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Calls finish explicitly after the default back handling.
        finish()
    }
}
