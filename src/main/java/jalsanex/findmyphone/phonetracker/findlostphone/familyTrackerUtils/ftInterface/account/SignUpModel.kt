/*
 * Holds a user's sign-up profile and flag values and flattens them into a string-keyed map through
 * toMap.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.account

class SignUpModel(
    var username: String, var isActive: Int,
    var profile: String, var buyerSeller: Int,
    var locsharing: Int,
    localert: Int,
    placealert: Int, var uid: String
) {
    /**
     * The constructor's localert value is kept as batteryalert, and placealert as placesalert.
     */
    var batteryalert: Int = localert
    var placesalert: Int = placealert

    /**
     * Map keys differ in spelling and case from the property names, for example buyerSeller
     * becomes BuyerSeller.
     */
    fun toMap(): HashMap<String, Any> {
        val result = HashMap<String,Any>()
        result["userName"] = username
        result["profile"] = profile
        result["isActive"] = isActive
        result["BuyerSeller"] = buyerSeller
        result["LocSharing"] = locsharing
        result["BatteryAlert"] = batteryalert
        result["PlacesAlert"] = placesalert
        result["uid"] = uid
        return result

    }
}
