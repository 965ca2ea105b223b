package jalsanex.findmyphone.phonetracker.findlostphone.models

/**
 * A country offered in the world clock list, with its time zone id.
 */
data class WorldCountriesModel(var name: String, var timezoneid: String)
