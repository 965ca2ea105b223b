package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ItemviewSuggestionBinding
import jalsanex.findmyphone.phonetracker.findlostphone.models.SuggestionModel

/** The find-device screen's suggestion cards; a card's button and its close icon report its position. */
class SuggestionsAdapter(
    val context: Context, private val items: ArrayList<SuggestionModel>, private val listener: OnSuggestionClickListener
) : RecyclerView.Adapter<SuggestionsAdapter.SuggestionViewHolder>() {

    /** What a card's clicks report. */
    interface OnSuggestionClickListener {
        fun onSuggestionClicked(position: Int)
        fun onCloseClicked(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SuggestionViewHolder(ItemviewSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val item = items[position]
        holder.binding.imvIcon.setImageResource(item.iconId)
        holder.binding.tvHeading.text = item.suggestion
        holder.binding.tvBtnTxt.text = item.btnText
        holder.binding.indicatorTextView.text = "${position + 1}/${items.size}"
        holder.binding.tvBtnTxt.setOnClickListener { listener.onSuggestionClicked(holder.bindingAdapterPosition) }
        holder.binding.imvClose.setOnClickListener { listener.onCloseClicked(holder.bindingAdapterPosition) }
    }

    /** One card. */
    class SuggestionViewHolder(val binding: ItemviewSuggestionBinding) : RecyclerView.ViewHolder(binding.root)
}
