/*
 * Shows family members as a list of circular avatars loaded with Glide. Each row prefers the
 * account's local avatar and falls back to the remote one when the local one is empty. Tapping a
 * row passes its bound position to the listener set through setOnClickListener. addItem and
 * getAccount grow and read the same backing list the adapter displays.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import de.hdodenhof.circleimageview.CircleImageView

import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objAccount

@SuppressLint("NotifyDataSetChanged")
class MemberAdapter(
    private var objAccountsList: ArrayList<objAccount>,
    private val context: Context
) : RecyclerView.Adapter<MemberAdapter.ViewHolder>() {

    private var listener: ActionClick? = null

    interface ActionClick {
        fun onClick(position: Int)
    }

    fun setOnClickListener(listener: ActionClick) {
        this.listener = listener
    }

    /**
     * Appends and then redraws every row, because notifyDataSetChanged carries no changed range.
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



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_member, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: MemberAdapter.ViewHolder, position: Int) {
        val objAccount: objAccount = objAccountsList.get(position)
        // Throws when network is null. The parsed value is used only to log the elapsed
        // milliseconds.
        val times = objAccount.network!!.toLong()
        Log.d("times", (System.currentTimeMillis() - times).toString())
            // A null localAvatar throws here. Both branches apply the same placeholder, no
            // animation and circle crop, and differ only in the source loaded.
            if (objAccount.localAvatar!!.isEmpty()) {
                Glide.with(context).load(objAccount.avatar)
                    .placeholder(R.drawable.ic_profile).dontAnimate().apply(RequestOptions.circleCropTransform()).into(holder.circleImageView)
            } else {

                Glide.with(context).load(objAccount.localAvatar)
                    .placeholder(R.drawable.ic_profile).dontAnimate()
                    .apply(RequestOptions.circleCropTransform()).into(holder.circleImageView)
            }


        // Captures the bind-time position. When no listener has been set the tap does nothing.
        holder.mView.setOnClickListener { listener?.onClick(position) }
    }

    override fun getItemCount(): Int {
        return objAccountsList.size
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val circleImageView: CircleImageView = mView.findViewById<CircleImageView>(R.id.img_avatar_member)
    }
}
