/*
 * Shows each family as a row in a RecyclerView, with its avatars, member count, name and a check
 * or uncheck icon depending on whether its id matches the one CurrentFamilyID returns. Each member
 * id is looked up as an account in SQLite, and Glide loads that account's avatar, using the local
 * path when it is non-empty. Row taps, long presses and taps on the edit icon go to three optional
 * callback interfaces, which the host sets through the setter methods. updateDate swaps in a whole
 * new list and redraws every row.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.CurrentFamilyID
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objAccount
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objFamily

class SelectFamilyAdapter : RecyclerView.Adapter<SelectFamilyAdapter.ViewHolder> {
    /**
     * Holds the list by reference, and updateDate replaces it; the positions passed to the
     * callbacks index into this list.
     */
    private var familyList: ArrayList<objFamily>
    private val context: Context
    /**
     * Each callback stays null until its setter runs, and a null callback turns that gesture into
     * a no-op apart from the built-in behaviour below.
     */
    private var listener: ActionClick? = null
    private var listener3: ActionClick3? = null
    private var listener2: ActionClick2? = null

    fun setOnClickListener(listener: ActionClick) {
        this.listener = listener;
    }

    /**
     * Sets the callback for the edit icon, which is stored in listener3.
     */
    fun setOnClickListener2(listener3: ActionClick3) {
        this.listener3 = listener3;
    }

    /**
     * Sets the long-press callback, which every row except position 0 uses.
     */
    fun setOnLong(listener: ActionClick2) {
        this.listener2 = listener;
    }

    constructor(familyList: ArrayList<objFamily>, context: Context) {
        this.familyList = familyList
        this.context = context
    }

    /**
     * The passed list is stored as is, with no copy. Since no diff is computed,
     * notifyDataSetChanged rebinds every visible row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateDate(familyList: ArrayList<objFamily>) {
        this.familyList = familyList
        notifyDataSetChanged()
    }

    /**
     * Looks up the row's views once per inflated item, so rebinding a recycled holder does not
     * search the hierarchy again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("WrongViewCast")
        val imvAvatar: CircleImageView = itemView.findViewById(R.id.imvAvatar)
        val selectedTick: ImageView = itemView.findViewById(R.id.selectedTick)
        val imvAvatar1: CircleImageView = itemView.findViewById(R.id.imvAvatar1)
        val imvAvatar2: CircleImageView = itemView.findViewById(R.id.imvAvatar2)
        val tvMorePeople: TextView = itemView.findViewById(R.id.tvMorePeople)
        val tvFamilyName: TextView = itemView.findViewById(R.id.tvFamilyName)
        val memberSize: TextView = itemView.findViewById(R.id.memberSize)
        val lnlMain: ConstraintLayout = itemView.findViewById(R.id.lnlMain)
        val frameMoreAvatar: ConstraintLayout = itemView.findViewById(R.id.frameMoreAvatar)
        val edit: ImageView = itemView.findViewById(R.id.edit)
    }

    /**
     * Passes false for attachToRoot because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_select_family,
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val family = familyList[position]
        Log.e("TAG", "onBindViewHolder: " + familyList.size)
        // Member count picks the avatar layout: one member shows imvAvatar alone, two members show
        // the two-avatar frame, and three or more also show the overflow label. An empty member
        // list matches no branch, so the avatar views keep the state they last had.
        when {
            family.membersList.size == 1 -> {
                holder.frameMoreAvatar.visibility = View.GONE
                holder.imvAvatar.visibility = View.VISIBLE
                val objAccount =
                    objAccount.getAccountFromSQLite(context, family.membersList[0] as String)
                // The local avatar path wins whenever it is non-empty, otherwise the avatar field
                // is loaded. ic_profile is shown if the load fails.
                Glide.with(context)
                    .load(if (objAccount.localAvatar.isEmpty()) objAccount.avatar else objAccount.localAvatar)
                    .error(R.drawable.ic_profile)
                    .dontAnimate()
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.imvAvatar)
            }
            family.membersList.size == 2 -> {
                // Exactly two members fit in the two avatar slots, so the overflow label is hidden
                // further down.
                holder.frameMoreAvatar.visibility = View.VISIBLE
                holder.imvAvatar.visibility = View.GONE
                val objAccount1 =
                    objAccount.getAccountFromSQLite(context, family.membersList[0] as String)
                // Each avatar is loaded only when the lookup returned an account, so a missing
                // account leaves that image view as it was.
                if (objAccount1 != null)
                    Glide.with(context)
                        .load(if (objAccount1.localAvatar.isEmpty()) objAccount1.avatar else objAccount1.localAvatar)
                        .error(R.drawable.ic_profile)
                        .dontAnimate()
                        .apply(RequestOptions.circleCropTransform())
                        .into(holder.imvAvatar1)
                val objAccount2 =
                    objAccount.getAccountFromSQLite(context, family.membersList[1] as String)
                if (objAccount2 != null)
                    Glide.with(context)
                        .load(if (objAccount2.localAvatar.isEmpty()) objAccount2.avatar else objAccount2.localAvatar)
                        .error(R.drawable.ic_profile)
                        .dontAnimate()
                        .apply(RequestOptions.circleCropTransform())
                        .into(holder.imvAvatar2)
                holder.tvMorePeople.visibility = View.GONE
            }
            family.membersList.size > 2 -> {
                holder.frameMoreAvatar.visibility = View.VISIBLE
                holder.imvAvatar.visibility = View.GONE
                val objAccount1 =
                    objAccount.getAccountFromSQLite(context, family.membersList[0] as String)
                Glide.with(context)
                    .load(if (objAccount1.localAvatar.isEmpty()) objAccount1.avatar else objAccount1.localAvatar)
                    .error(R.drawable.ic_profile)
                    .dontAnimate()
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.imvAvatar1)
                val objAccount =
                    objAccount.getAccountFromSQLite(context, family.membersList[1] as String)
                Glide.with(context)
                    .load(if (objAccount.localAvatar.isEmpty()) objAccount.avatar else objAccount.localAvatar)
                    .error(R.drawable.ic_profile)
                    .dontAnimate()
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.imvAvatar2)

                // a recycled holder may have hidden this for a two-member family
                holder.tvMorePeople.visibility = View.VISIBLE
                // Only the first two members get avatars, so the label counts the rest; for
                // example, 4 members gives "+2".
                holder.tvMorePeople.text = "+${family.membersList.size - 2}"
            }
        }
        // The total counts every member, including those already shown as avatars.
        holder.memberSize.text = "${family.membersList.size} Members"

        holder.tvFamilyName.text = family.commonName
        // The tick is recomputed on every bind from the stored current family id. If getInstance
        // returns null, the right side of the comparison is null.
        if (family.id == CurrentFamilyID.getInstance(context)?.getCurrentFamilyID()) {
            holder.selectedTick.setImageDrawable(context.getDrawable(R.drawable.check1))
        } else {
            holder.selectedTick.setImageDrawable(context.getDrawable(R.drawable.uncheck1))
        }
        // Rebinds all rows before calling the listener, so every tick is redrawn from
        // CurrentFamilyID. The position is the one captured when this row was bound.
        holder.lnlMain.setOnClickListener {
            notifyDataSetChanged()
            if (this.listener != null)
                listener!!.onClick(position)
        }
        // the first family is the default one and cannot be deleted
        holder.lnlMain.setOnLongClickListener {
            if (position == 0) Toast.makeText(context, "Oops!! you cannot delete Default Family", Toast.LENGTH_SHORT).show()
            else listener2?.onClick2(family, position)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
        // Sends the family object along with the position, so the edit handler needs no lookup of
        // its own.
        holder.edit.setOnClickListener {
            if (this.listener3 != null)
                listener3!!.onClick3(family, position)
        }
    }

    override fun getItemCount(): Int {
        return familyList.size
    }

    /**
     * Callback for a row tap, which receives only the row position.
     */
    interface ActionClick {
        fun onClick(position: Int)
    }

    /**
     * Callback for the edit icon, which receives the bound family and its position.
     */
    interface ActionClick3 {
        fun onClick3(family: objFamily, position: Int)
    }

    /**
     * Callback for a long press on any row other than the first, which receives the bound family
     * and its position.
     */
    interface ActionClick2 {
        fun onClick2(family: objFamily, position: Int)
    }
}
