package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ItemCountryCodeBinding
import javax.inject.Inject

/**
 * Lists countries with their calling codes; [filter] keeps the ones whose name contains the text
 * typed, and a tap reports the country picked.
 */
class CountryCodesAdapter @Inject constructor() :
    RecyclerView.Adapter<CountryCodesAdapter.CountryViewHolder>() {

    /** A country and its international calling code, e.g. "Pakistan", "+92". */
    data class CountryCode(val name: String, val code: String)

    private var allCountries: List<CountryCode> = ArrayList()
    private var shownCountries: List<CountryCode> = ArrayList()
    private var itemClick: ((CountryCode) -> Unit)? = null

    fun setData(countries: List<CountryCode>) {
        allCountries = countries
        shownCountries = countries
        notifyDataSetChanged()
    }

    fun filter(query: String) {
        shownCountries = allCountries.filter { it.name.contains(query.trim(), ignoreCase = true) }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBack: (CountryCode) -> Unit) {
        itemClick = callBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CountryViewHolder(
        ItemCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = shownCountries.size

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = shownCountries[position]
        holder.binding.tvCountryName.text = country.name
        holder.binding.tvCode.text = country.code
        holder.binding.itemFrame.setOnClickListener { itemClick?.invoke(country) }
    }

    class CountryViewHolder(val binding: ItemCountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
