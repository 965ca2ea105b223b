/*
 * Firebase listener that rebuilds a shared device list from each snapshot of a database node and
 * passes it to a callback. Each child becomes one ShowSameGmailLoginDeviceModel, built from its
 * key and the string form of its fields. The child whose key equals deviceName is moved to the
 * front. A cancelled read hands the callback a new empty list.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments

import android.util.Log

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import jalsanex.findmyphone.phonetracker.findlostphone.models.ShowSameGmailLoginDeviceModel

class DeviceListValueListener(
        private val devicesList: ArrayList<ShowSameGmailLoginDeviceModel>,
        private val callback: (ArrayList<ShowSameGmailLoginDeviceModel>) -> Unit,
        private val deviceName:String) :
        ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        // Each change delivers the whole node again, so the list is cleared first; without this,
        // entries would pile up on every update.
        devicesList.clear()
        val devices = snapshot.children
        devices.forEach {
            val deviceKey = it.key.toString()
            // Calling toString on a missing child's null value gives the text "null", not a Kotlin
            // null.
            val tokenKey = it.child("tokenKey").value.toString()
            val devicelatitude: String = it.child("last_Location_Lat").value.toString()
            val devicelongitude: String = it.child("last_Location_Lng").value.toString()
            val deviceBatteryLevel: String = it.child("battery_level").value.toString()
            val deviceWifiname: String = it.child("connected_Wifi").value.toString()
            val lastSeen: String = it.child("last_seen").value.toString()
            val genericData = ShowSameGmailLoginDeviceModel(
                    deviceKey,
                    tokenKey,
                    devicelatitude,
                    devicelongitude,
                    deviceBatteryLevel,
                    deviceWifiname,
                    lastSeen
            )
            // The device matching deviceName is listed first
            if (deviceKey == deviceName) devicesList.add(0, genericData) else devicesList.add(genericData)
        }
        Log.d("getDeviceFromDB", "devicesList size:" + devicesList.size)
        // The callback receives the same list object that this listener clears and refills on
        // every change.
        callback(devicesList)
    }

    override fun onCancelled(error: DatabaseError) {
        callback(arrayListOf())
    }
}
