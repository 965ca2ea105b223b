package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.core.data.model.FOLanguage
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ItemViewLanguagesBinding

/**
 * The languages of the language screen, each with its flag and name; the row of [selectedCode]
 * is checked, and a tap checks that row and reports its language to [onLanguageClick].
 */
class LanguagesAdapter(
    private val context: Context,
    private var selectedCode: String,
    private val onLanguageClick: (FOLanguage) -> Unit,
) : RecyclerView.Adapter<LanguagesAdapter.Holder>() {
    private var items: List<FOLanguage> = emptyList()

    class Holder(val binding: ItemViewLanguagesBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<FOLanguage>) {
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemViewLanguagesBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val language = items[position]
        holder.binding.flagLanguageItem.setImageResource(language.drawableId)
        holder.binding.titleLanguageItem.text = language.languageName
        holder.binding.checkboxLanguageItem.isSelected = language.languageCode == selectedCode
        holder.binding.root.setOnClickListener {
            selectedCode = language.languageCode
            notifyDataSetChanged()
            onLanguageClick(language)
        }
    }
}
