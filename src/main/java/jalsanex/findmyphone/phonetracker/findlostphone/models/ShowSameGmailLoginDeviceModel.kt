/*
 * Holds a device's name, token key, last latitude and longitude, battery level, connected Wi-Fi
 * and last-seen value, all as strings. As a Parcelable it can travel between Android components:
 * writeToParcel writes the seven fields in a fixed order, and CREATOR rebuilds the object by
 * reading them back in that same order.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.models

import android.os.Parcel
import android.os.Parcelable

class ShowSameGmailLoginDeviceModel(
    var deviceName:String,
    var tokenKey: String,
    var last_Location_Lat: String,
    var last_Location_Lng: String,
    var battery_level: String,
    var connected_Wifi: String,
    var last_seen: String

) : Parcelable {
    /** Empty record for the database, which fills the fields it stores. */
    constructor() : this("", "", "", "", "", "", "")

    /**
     * This write order must match the argument order in createFromParcel, or values land in the
     * wrong fields with no error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceName)
        parcel.writeString(tokenKey)
        parcel.writeString(last_Location_Lat)
        parcel.writeString(last_Location_Lng)
        parcel.writeString(battery_level)
        parcel.writeString(connected_Wifi)
        parcel.writeString(last_seen)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowSameGmailLoginDeviceModel> {
        /**
         * Each read is asserted non-null, so a parcel with a missing string throws here.
         */
        override fun createFromParcel(parcel: Parcel): ShowSameGmailLoginDeviceModel {
            return ShowSameGmailLoginDeviceModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShowSameGmailLoginDeviceModel?> {
            return arrayOfNulls(size)
        }
    }
}
