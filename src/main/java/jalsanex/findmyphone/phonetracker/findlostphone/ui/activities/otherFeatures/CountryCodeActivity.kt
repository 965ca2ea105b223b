package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures

import android.app.Dialog
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityCountryCodeBinding
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.CountryCodesDialogBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.CountryCodesAdapter
import javax.inject.Inject

/**
 * Country (ISD) codes: pick a country from a searchable list (read from the app's
 * `country_codes.csv` asset, one "name,code" a line), then Search shows its calling code.
 */
@AndroidEntryPoint(BaseClass::class)
class CountryCodeActivity : Hilt_CountryCodeActivity<ActivityCountryCodeBinding>() {

    @Inject
    lateinit var countryCodesAdapter: CountryCodesAdapter

    private var selectedCountry: CountryCodesAdapter.CountryCode? = null

    override fun getViewBinding(): ActivityCountryCodeBinding = ActivityCountryCodeBinding.inflate(layoutInflater)

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        countryCodesAdapter.setData(assets.open("country_codes.csv").bufferedReader().readLines()
            .filter { it.isNotBlank() }
            .map { CountryCodesAdapter.CountryCode(it.substringBeforeLast(','), it.substringAfterLast(',')) })
        binding.backButtonId.setOnClickListener { onBackPressed() }
        binding.selectCountry.setOnClickListener { showCountriesDialog() }
        binding.searchBtn.setOnClickListener {
            val country = selectedCountry
            if (country == null) {
                toast(this, getString(R.string.select_country))
                return@setOnClickListener
            }
            binding.tvSelectedCountryName.text = country.name
            binding.tvSelectedCode.text = country.code
            binding.resultLyt.beVisible()
        }
    }

    private fun showCountriesDialog() {
        val dialogBinding = CountryCodesDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this).apply { setContentView(dialogBinding.root) }
        countryCodesAdapter.filter("")
        dialogBinding.contactsList.layoutManager = LinearLayoutManager(this)
        dialogBinding.contactsList.adapter = countryCodesAdapter
        dialogBinding.edtCountryName.doAfterTextChanged { countryCodesAdapter.filter(it.toString()) }
        countryCodesAdapter.setOnItemClickListener {
            selectedCountry = it
            binding.tvSelectCountry.text = it.name
            dialog.dismiss()
        }
        dialog.show()
    }
}
