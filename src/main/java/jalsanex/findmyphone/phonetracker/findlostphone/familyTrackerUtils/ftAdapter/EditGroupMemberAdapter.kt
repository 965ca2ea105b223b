/*
 * Fills the rows of a group-member editing list from objAccount entries. Each bind works out
 * online or offline from the network timestamp and combines it with the GPS flag into a status
 * line. It then loads an avatar and asks the database whether the signed-in user has an entry for
 * the current family before revealing a delete control. Row 0 is labelled admin. Callers register
 * a listener through setOnClickListener, and a delete tap hands it the row position.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import de.hdodenhof.circleimageview.CircleImageView

import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.CurrentFamilyID
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objAccount
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftUtil.timeUtils

@SuppressLint("NotifyDataSetChanged")
class EditGroupMemberAdapter(
    private var objAccountsList: ArrayList<objAccount>,
    private val context: Context
) : RecyclerView.Adapter<EditGroupMemberAdapter.ViewHolder>() {

    /**
     * These four fields are rewritten on every bind, not once, so they hold whatever the most
     * recently bound row computed.
     */
    private lateinit var mAuth: FirebaseAuth
    private var currentUser: FirebaseUser? = null
    private var uid: String? = null
    /**
     * Stays null until setOnClickListener is called, and delete taps do nothing until then.
     */
    private var listener: ActionClick? = null
    private var familyId: String? = null

    fun setOnClickListener(listener: ActionClick) {
        this.listener = listener
    }

    /**
     * Appends to whichever list is currently held, which after setAreaList is the caller's own
     * instance, and then redraws every row.
     */
    fun addItem(item: objAccount) {
        objAccountsList.add(item)
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until the list size.
     */
    fun getAccount(position: Int): objAccount {
        return objAccountsList[position]
    }
    interface ActionClick {
        fun onClick(position: Int)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setAreaList(objAccounts: ArrayList<objAccount>) {
        // Keeps the caller's list by reference, so changes the caller makes to it later appear on
        // the next redraw.
        this.objAccountsList = objAccounts
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_member_items, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: EditGroupMemberAdapter.ViewHolder, position: Int) {
        val objAccount: objAccount = objAccountsList.get(position)
        // Throws when network is null. The value is compared with currentTimeMillis, so it is read
        // as epoch milliseconds of the last network update.
        val times = objAccount.network!!.toLong()
        Log.d("times", (System.currentTimeMillis() - times).toString())
        // Time since the member's last network update decides the online status
        var txtStatus = "offline"
        // In effect, any elapsed time under 40 minutes counts as online except exactly 3 minutes,
        // which satisfies neither side. For example, 10 minutes elapsed is online and 45 minutes
        // is offline.
        if ((System.currentTimeMillis() - times < (DateUtils.MINUTE_IN_MILLIS * 3)) ||
            (System.currentTimeMillis() - times > (DateUtils.MINUTE_IN_MILLIS * 3)) && (System.currentTimeMillis() - times < (DateUtils.MINUTE_IN_MILLIS * 40))
        ) {
            txtStatus = "online"
        }
        holder.txtMemberName.text = objAccount.name
        // GPS on and online shows the time since the last location update. GPS on and offline
        // shows a no-network message. GPS off shows the GPS message whatever the network state.
        // Throws when gps or its status is null.
        if (objAccount.gps?.status!! && txtStatus.equals("online")) {
            holder.tvPhoneNumber.text =
                context.getString(R.string.since) + " " + objAccount.location?.let { timeUtils.getTimeAgo(it.timeUpdate) }
            holder.tvPhoneNumber.setTextColor(context.resources.getColor(R.color.black))
        } else {
            if (objAccount.gps?.status!! && txtStatus.equals("offline")) {
                holder.tvPhoneNumber.text = "No network or phone off"
            } else {
                if (!objAccount.gps!!.status!! && txtStatus.equals("offline")) {
                    holder.tvPhoneNumber.text = "Location/GPS turned off"
                } else {
                    if (!objAccount.gps!!.status!! && txtStatus.equals("online")) {
                        holder.tvPhoneNumber.text = "Location/GPS turned off"
                    } else {
                        holder.tvPhoneNumber.text =
                            context.getString(R.string.since) + " " + objAccount.location?.let {
                                timeUtils.getTimeAgo(it.timeUpdate)
                            }
                        holder.tvPhoneNumber.setTextColor(context.resources.getColor(R.color.black))
                    }
                }
            }
        }
        // The local avatar wins. An empty one falls back to the remote avatar, and a null one
        // throws.
        var avatar = objAccount.localAvatar
        if (avatar!!.isEmpty())
            avatar = objAccount.avatar
        Glide.with(context).load(avatar).
            placeholder(R.drawable.ic_profile).
            dontAnimate().
            into(holder.circleImageView)
        mAuth = FirebaseAuth.getInstance()
        currentUser = mAuth.currentUser
        if (currentUser != null) {
            uid = currentUser!!.uid;
             Log.d("TAG", "User UID: $uid"); }
        else {
            Log.d("TAG", "No user is currently authenticated");
        }
        val currentFamilyID = CurrentFamilyID.getInstance(context)
        familyId = if (currentFamilyID != null) {
            // The family id is the fourth slash-separated segment, so "a/b/c/d" gives "d". A
            // stored path with fewer than four segments throws.
            val path = currentFamilyID.currentFamilyID?.split("/")
            path?.get(3)
        } else null

        // Both uid and familyId must be non-null here, so this needs a signed-in user and a stored
        // family path. The family is read once per bind, so no listener outlives the row.
        FirebaseDatabase.getInstance().getReference("familyList").child(uid!!).
            child(familyId!!).
            addListenerForSingleValueEvent(object: ValueEventListener{
                @SuppressLint("ResourceAsColor")
                override fun onDataChange(snapshot: DataSnapshot) {
                    // Only when the current user has an entry for this family is the delete button
                    // shown, and it stays hidden on row 0, the admin's.
                    if(snapshot.exists()){
                        // Revealed first and then hidden again for row 0, so only non-admin rows
                        // end up with a visible delete control.
                        holder.imvDelete.visibility = View.VISIBLE
                        if(position==0){
                            holder.role.text = context.getString(R.string.admin)
                            holder.imvDelete.visibility = View.INVISIBLE
                        }
                        else{
                            holder.role.visibility = View.INVISIBLE
                        }
                    }
                }

                // Read failures are ignored, so the delete control and role label keep whatever
                // state the synchronous code below set.
                override fun onCancelled(error: DatabaseError) {

                }
            })

        // Runs before the database answers, so the role label is correct even while the read is
        // pending. Non-zero rows hide it.
        if(position==0){
            holder.role.setText(context.getString(R.string.admin))
            holder.role.visibility = View.VISIBLE
        }
        else{
            holder.role.visibility = View.INVISIBLE
        }
        // The text is reset on every bind so a recycled holder never keeps another row's label,
        // although only row 0 makes it visible.
        holder.role.setText(context.getString(if (position==0) R.string.admin else R.string.members))
        holder.imvDelete.setOnClickListener {
            // Reports the position captured at bind time, not the holder's current adapter
            // position.
            listener?.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return objAccountsList.size
    }

    /**
     * Each view is looked up once per holder and reused across every bind of that holder.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtMemberName: TextView = itemView.findViewById<TextView>(R.id.txt_name_member)
        val circleImageView: CircleImageView = itemView.findViewById<CircleImageView>(R.id.img_avatar_member)
        val tvPhoneNumber: TextView = itemView.findViewById<TextView>(R.id.tvPhoneNumber)
        val role: TextView = itemView.findViewById<TextView>(R.id.role)
        val imvDelete: TextView = itemView.findViewById<TextView>(R.id.imvDelete)
    }
}
