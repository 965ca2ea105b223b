/*
 * Holds one saved place with its coordinates, address, distance, contact and note, and can render
 * itself as labelled text lines.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.models

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class SavedLocationModel(
    var id: Long? = null,
    val locationName: String,
    val creationDate: Long,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val distance: String,
    val contact: String,
    val note: String,
) {
    fun toFormattedString(): String {
        // creationDate is read as milliseconds since the epoch, and the month name follows the
        // device's default locale, on a 24-hour clock.
        val date =
            SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.getDefault()).format(Date(creationDate))
        // trimIndent removes the shared margin and the blank first and last lines, so each label
        // starts its own line.
        return """
            Location Name: $locationName
            Date: $date
            Latitude: $latitude
            Longitude: $longitude
            Address: $address
            Distance: $distance
            Contact: $contact
            Note: $note
        """.trimIndent()
    }
}
