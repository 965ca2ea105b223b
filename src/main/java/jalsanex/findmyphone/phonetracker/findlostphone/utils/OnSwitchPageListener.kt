/*
 * Argument-free callback asking the receiver to move to another page.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.utils

interface OnSwitchPageListener {
    fun switchPage()
}
