/*
 * Pairs a country label with a time zone id string.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.models

data class UserAddedClocksModel(var country: String, var timezoneid: String)
