package jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces

import android.os.Parcel
import android.os.Parcelable

/**
 * A saved geofence place, one row of the `saved_locations` table (primary key [name]); passed
 * between the geofence screens as a Parcelable.
 */
data class PlaceModel(
    var name: String = "",
    var address: String = "",
    var circle: Int = 0,
    var isEnterNotification: Boolean = false,
    var isExitNotification: Boolean = false,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var placeIcon: String = "",
    var vicinity: String = "",
) : Parcelable {

    /** The enter flag under the name the geofencing screen uses. */
    var enterNotification: Boolean
        get() = isEnterNotification
        @JvmName("putEnterNotification") set(value) {
            isEnterNotification = value
        }

    /** The exit flag under the name the geofencing screen uses. */
    var exitNotification: Boolean
        get() = isExitNotification
        @JvmName("putExitNotification") set(value) {
            isExitNotification = value
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeInt(circle)
        parcel.writeInt(if (isEnterNotification) 1 else 0)
        parcel.writeInt(if (isExitNotification) 1 else 0)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(placeIcon)
        parcel.writeString(vicinity)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlaceModel> {
        override fun createFromParcel(parcel: Parcel): PlaceModel = PlaceModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PlaceModel?> = arrayOfNulls(size)
    }
}
