/*
 * Shows the device address on the find-device screen after a bold white label, rendered as HTML.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments

import android.text.Html

import jalsanex.findmyphone.phonetracker.findlostphone.R

internal fun FindDeviceScreen.showDeviceAddress(address: String)  {
    val deviceLocationString = "<font color=\"#FFFFFF\"><b>" + getString(R.string.device_location) + "</b></font> "
    binding.addressTvD1.text = Html.fromHtml(deviceLocationString + address)
}
