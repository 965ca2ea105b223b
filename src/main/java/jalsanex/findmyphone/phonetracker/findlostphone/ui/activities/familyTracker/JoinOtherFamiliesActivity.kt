/*
 * Lets a signed-in user join another family by typing an invite code. The submit handler checks
 * the code locally, then in a coroutine reads the user's families from the local Family store on
 * the IO dispatcher and refuses a code the user already holds. It then asks pre_Family to resolve
 * the code and, when an invitation comes back, adds the user's uid to that invitation's family id.
 * Each result arrives through a callback that launches back on lifecycleScope, so the toasts, the
 * loading dialog and the move to FamilyTrackerActivity run on the main thread. The view_Family
 * callbacks have empty bodies.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityJoinOtherFamiliesBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.LoadingDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.Family
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family.pre_Family
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family.view_Family
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objAccount
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objFamily
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objInviteCode
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

class JoinOtherFamiliesActivity : BaseClass<ActivityJoinOtherFamiliesBinding>(), view_Family {
    /**
     * Set in initView with this activity as the view, but the join flow below calls pre_Family's
     * companion members and never reads this field.
     */
    private var preFamily: pre_Family? = null
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Same object as the activity, kept as a plain reference so lambdas and anonymous objects can
     * pass it without qualifying this.
     */
    val context: Context = this

    override fun getViewBinding(): ActivityJoinOtherFamiliesBinding {
        return ActivityJoinOtherFamiliesBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(this, R.color.white, true)

        handleClicks()
        initView()
    }

    private fun handleClicks() {

        binding.btnSubmit.setOnClickListener {
            val inviteCode = binding.customInputEditTextView.inputCode
            // TextUtils.isEmpty returns true for both null and an empty string, so the !! on the
            // next line cannot throw.
            if (!TextUtils.isEmpty(inviteCode)) {
                // Only a code whose length is exactly CODE_LENGTH goes on to the lookups; a code
                // one character short or long gets the "Invalid Invite code" toast instead.
                if (inviteCode!!.length == pre_Family.CODE_LENGTH) {

                    lifecycleScope.launch{

                        // Skip families the user already belongs to
                        val allFamilies = withContext(Dispatchers.IO) {
                            // Reads the current user's families off the main thread; the result is
                            // needed before anything is shown.
                            Family.getInstance(context).getAllFamilyByUid(objAccount.currentUser.uid)
                        }
                        for (i in allFamilies) {
                            // fromLiteral escapes the typed code, so matches succeeds only when
                            // the stored inviteCode equals it exactly, character for character. A
                            // hit returns from the whole coroutine before any dialog is shown.
                            if (Regex.fromLiteral(inviteCode).matches(i.inviteCode)) {
                                Toast.makeText(context,"You are Alreay in this family", Toast.LENGTH_SHORT).show()
                                return@launch
                            }
                        }
                        // The dialog is skipped when the activity is already finishing.
                        if (!isFinishing) {
                            LoadingDialog(this@JoinOtherFamiliesActivity).showDialog()
                        }
                        // Failure can come back two ways, a null invitation in onResult or a call
                        // to onError; both hide the dialog and show the same toast.
                        pre_Family.checkInviteCode(context, inviteCode, object : pre_Family.onResultInviteCode {
                            override fun onResult(invitation: objInviteCode?, message: String) {

                                if (invitation != null) {

                                    lifecycleScope.launch{

                                        withContext(Dispatchers.IO){

                                            // Called from inside the IO context; its callback does
                                            // not touch the UI directly but launches on
                                            // lifecycleScope, whose main dispatcher runs the
                                            // dialog, toasts and navigation.
                                            pre_Family.addUidToFamilyID(context,invitation.idFamily)
                                            { status, message ->

                                                lifecycleScope.launch{
                                                    LoadingDialog(this@JoinOtherFamiliesActivity).hideDialog()

                                                    // On failure the screen stays open, so the user can
                                                    // submit the code again.
                                                    if (!status) {
                                                        Toast.makeText(context,"Failed to join family", Toast.LENGTH_SHORT).show()
                                                        return@launch
                                                    }

                                                    val allFamilies2 = withContext(Dispatchers.IO) {
                                                        Family.getInstance(context).getAllFamilyByUid(objAccount.currentUser.uid)
                                                    }
                                                    for (i in allFamilies2) {
                                                        if (Regex.fromLiteral(inviteCode).matches(i.inviteCode)) {
                                                            Log.e("Samir", "onResultSamir: ${i.commonName}",)
                                                            break
                                                        }
                                                    }


                                                    Toast.makeText(this@JoinOtherFamiliesActivity, "Successfully Joined", Toast.LENGTH_SHORT).show()
                                                    // Opens the tracker screen and finishes this one, so
                                                    // going back does not return to the join form.
                                                    val intent = Intent(this@JoinOtherFamiliesActivity, FamilyTrackerActivity::class.java)
                                                    startActivity(intent)
                                                    finish()

                                                }
                                            }


                                        }
                                    }

                                } else {
                                    LoadingDialog(this@JoinOtherFamiliesActivity).hideDialog()
                                    Toast.makeText(context,"No invitation code found", Toast.LENGTH_SHORT).show()
                                }
                            }

                            override fun onError(errorMessage: String) {
                                LoadingDialog(this@JoinOtherFamiliesActivity).hideDialog()
                                Toast.makeText(context,"No invitation code found", Toast.LENGTH_SHORT).show()

                            }
                        })
                    }

                } else {
                    Toast.makeText(context,"Invalid Invite code", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context,"Please Enter Invite code", Toast.LENGTH_SHORT).show()
            }
        }

        binding.imvBack.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Looks up the InputMethodManager on each call and hides the soft keyboard for the decor
     * view's window token, whichever field had focus.
     */
    private fun closeKeyboard() {
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager!!.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * The back button and the success path both leave through finish, so the keyboard is hidden on
     * each of those exits.
     */
    override fun finish() {
        super.finish()
        closeKeyboard()
    }

    private fun initView() {
        preFamily = pre_Family(context, this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Empty: this screen ignores sign-in, family-list and family-action results delivered through
     * view_Family.
     */
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }

    override fun resultFamilyList(families: ArrayList<objFamily>) {

    }

    override fun resultOfActionFamily(isSuccess: Boolean, message: String, type: String) {

    }
}
