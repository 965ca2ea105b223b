package jalsanex.findmyphone.phonetracker.findlostphone.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import jalsanex.findmyphone.phonetracker.findlostphone.repos.AppRepository

/**
 * ViewModel class for whole application
 */
class AppViewModel @Inject constructor(private val appRepo: AppRepository) :
    ViewModel() {
    /**
     * Holds no value until reloadBannerHome runs; observers then get the latest value.
     */
    var shouldReloadBanner = MutableLiveData<Boolean>()

    /**
     * Reload banner on the home screen.
     */
    fun reloadBannerHome(value: Boolean) {
        // Must be called on the main thread.
        shouldReloadBanner.value = value
    }
}
