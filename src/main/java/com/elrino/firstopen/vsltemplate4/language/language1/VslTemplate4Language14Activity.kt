package com.elrino.firstopen.vsltemplate4.language.language1

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.firstopen.R
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.ads.NativeFactory
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.data.model.FOLanguage
import com.elrino.firstopen.utils.restartLauncherActivity
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.admanager.nativead.lfo.NativeLFOConfig
import com.elrino.firstopen.vsltemplate4.admanager.nativead.lfo.NativeLFOUtils
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The language screen of the first open (LFO): the app's languages in its row layout, the LFO1
 * native ad, switched to the LFO2 one after the first choice. Next keeps the chosen language and
 * goes on to the onboarding, or to the app's next screen when there is none.
 */
class VslTemplate4Language14Activity : CoreFirstOpenActivity() {

    override val vslPrefsManager: VslTemplate4PrefsManager
        get() = VslTemplate4PrefsManager.instance

    private val languageConfig get() = VslTemplate4FirstOpenSDK.configTemplate.languageConfig

    private var selected: FOLanguage? = null
    private var nativeAdHelper: NativeAdHelper? = null
    private var hasChosen = false

    override fun getLayoutRes(): Int = languageConfig.rootLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // The config comes from the splash; without it (process restarted here) start over.
        if (!VslTemplate4FirstOpenSDK.isConfigReady()) restartLauncherActivity()
        super.onCreate(savedInstanceState)
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        selected = languageConfig.defaultLanguage
        findViewById<View>(R.id.iv_back)?.visibility = View.GONE
        val next = findViewById<View>(R.id.buttonLanguageNext)
        next.isEnabled = selected != null
        val list = findViewById<RecyclerView>(R.id.recyclerViewLanguageList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = LanguageAdapter { language ->
            val first = !hasChosen
            hasChosen = true
            selected = language
            next.isEnabled = true
            if (first && NativeLFOUtils.isEnableNativeLFO2()) showNative(NativeLFOConfig.adLFO2ConfigForShowing, true)
        }
        next.setOnClickListener { selected?.let { confirm(it) } }
        showNative(NativeLFOConfig.adLFO1ConfigForShowing, NativeLFOUtils.isEnableNativeLFO1())
    }

    private fun showNative(config: NativeConfig, enabled: Boolean) {
        nativeAdHelper?.cancel()
        nativeAdHelper = NativeFactory.createNativeHelper(
            this, this, NativeFactory.createNativeConfig(config.adUnitId, enabled && config.canShowAd, config.canReloadAds, config.layoutId)
        ).apply {
            setEnablePreloadWithKey(config.canPreloadAd, config.preloadKey)
            setNativeContentView(findViewById<FrameLayout>(R.id.nativeAdView))
            (findViewById<View>(com.ads.control.R.id.shimmer_container_native) as? ShimmerFrameLayout)?.let { setShimmerLayoutView(it) }
            requestAds(NativeAdParam.Request.create())
        }
    }

    private fun confirm(language: FOLanguage) {
        vslPrefsManager.selectedLanguageCode = language.languageCode
        vslPrefsManager.setCompletedLanguage()
        if (vslPrefsManager.canShowTutorialFlow()) {
            startActivity(Intent(this, VslTemplate4OnboardingActivity::class.java).putExtras(intent))
        } else {
            val data = intent.extras ?: bundleOf()
            data.putString(VslTemplate4FirstOpenSDK.ARG_KEY_SELECTED_LANGUAGE_CODE, language.languageCode)
            VslTemplate4FirstOpenSDK.startMain(this, data)
        }
        finish()
    }

    /** Rows of [languageConfig]'s languages; the chosen one is checked. */
    private inner class LanguageAdapter(
        private val onSelect: (FOLanguage) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val languages = languageConfig.languages

        override fun getItemCount() = languages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(languageConfig.languageItem, parent, false)
            ) {}

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val language = languages[position]
            val row = holder.itemView
            row.findViewById<ImageView>(R.id.flagLanguageItem).setImageResource(language.drawableId)
            row.findViewById<TextView>(R.id.titleLanguageItem).text = language.languageName
            row.findViewById<View>(R.id.checkboxLanguageItem).isSelected = language == selected
            row.setOnClickListener {
                onSelect(language)
                notifyDataSetChanged()
            }
        }
    }
}
