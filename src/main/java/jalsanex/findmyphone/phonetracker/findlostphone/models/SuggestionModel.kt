/*
 * Pairs an integer icon id with suggestion text and a button label.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.models

data class SuggestionModel(val iconId: Int,val suggestion:String,val btnText: String)
