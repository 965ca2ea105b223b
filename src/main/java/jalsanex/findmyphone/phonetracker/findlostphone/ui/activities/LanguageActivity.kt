/*
 * Lets the user pick the app language from a fixed list of seven and saves that choice. initView
 * seeds selectedLanguage from baseConfig.appLanguage and hands it to LanguagesAdapter. The
 * adapter's click callback is the only place that changes selectedLanguage or sets codeChanged
 * after setup. The save button writes the code back and reloads resources only when codeChanged is
 * true; either way the screen finishes. Hilt generates Hilt_LanguageActivity, which extends
 * BaseClass as the annotation names.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.core.data.model.FOLanguage
import com.elrino.firstopen.vsltemplate2.model.VslTemplate2LanguageModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityLanguageBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.updateResources
import jalsanex.findmyphone.phonetracker.findlostphone.helper.refreshLanguageStrings
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.LanguagesAdapter

@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class LanguageActivity : Hilt_LanguageActivity<ActivityLanguageBinding>() {

    private lateinit var languagesAdapter: LanguagesAdapter

    /**
     * Becomes true whenever the adapter callback fires; it is never compared with the stored
     * language, so picking the current one still counts as a change.
     */
    private var codeChanged = false
    /**
     * Fallback used only when baseConfig.appLanguage is null.
     */
    private var selectedLanguage = "en"
    private val remoteConfig = getRemoteConfig()

    override val TAG: String = "LanguageLFO"

    override fun getViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideNavigationBar()
        changeStatusBarColor(this,R.color.white,true)

        MyApplication.setCurrentActivity(this)
        logFirebaseAnalyticsEvent("language_view")

        binding.nativeAdView.beGone()


        initView()
        initListeners()
    }

    private fun initView() {
        // On the first-run path, where introDone is false, the back arrow is removed, leaving the
        // save button as the only on-screen way out.
        if (!baseConfig.introDone) {
            binding.ivBack.beGone()
        }
        baseConfig.appLanguage?.let {
            selectedLanguage = it
        }

        // The adapter gets the starting code; its callback receives the tapped FOLanguage and
        // copies its languageCode.
        languagesAdapter = LanguagesAdapter(
            this,
            selectedLanguage,
        ) { language ->
            selectedLanguage = language.languageCode
            codeChanged = true
        }
        binding.recyclerViewLanguageList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerViewLanguageList.adapter = languagesAdapter
        // Items are set only after the layout manager and adapter are attached to the list.
        languagesAdapter.setItems(getLanguageList())
    }

    /**
     * Display order follows this list, so French appears above English; each entry is returned as
     * FOLanguage, the type setItems takes.
     */
    private fun getLanguageList(): ArrayList<FOLanguage> {
        return arrayListOf(
                 VslTemplate2LanguageModel(
                        drawableId = R.drawable.french_fr,
                        languageName = "français",
                        languageCode = "fr"
                ),

            VslTemplate2LanguageModel(
                drawableId = R.drawable.english_eng,
                languageName = "English",
                languageCode = "en"
            ),
            VslTemplate2LanguageModel(
                drawableId = R.drawable.hindi_hi,
                languageName = "हिन्दी",
                languageCode = "hi"
            ),
            VslTemplate2LanguageModel(
                drawableId = R.drawable.spanish_es,
                languageName = "español",
                languageCode = "es"
            ),
            VslTemplate2LanguageModel(
                drawableId = R.drawable.china_za,
                languageName = "中文",
                languageCode = "zh"
            ),
            VslTemplate2LanguageModel(
                drawableId = R.drawable.portugal_pt,
                languageName = "Português",
                languageCode = "pt"
            ),
            VslTemplate2LanguageModel(
                drawableId = R.drawable.russia_ru,
                languageName = "русский",
                languageCode = "ru"
            )
        )
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.buttonLanguageNext.setOnClickListener {
            logFirebaseAnalyticsEvent("language_click_save")
            // An empty code saves nothing and leaves the screen open.
            if (selectedLanguage.isEmpty()) return@setOnClickListener
            if (codeChanged) {
                // Example: stored "en", user taps Spanish, so selectedLanguage is "es" and
                // codeChanged is true; appLanguage becomes "es" and resources are updated for
                // "es". The value is read back from baseConfig, so a null read skips
                // updateResources.
                baseConfig.appLanguage = selectedLanguage
                baseConfig.appLanguage?.let {
                    updateResources(this,this, it)
                }
                // finish only schedules teardown, so refreshLanguageStrings still runs in this
                // click handler afterwards.
                finish()
                refreshLanguageStrings()
            }else{
                // No language was tapped, so nothing is written and the current language stays.
                finish()

            }
        }
    }

}
