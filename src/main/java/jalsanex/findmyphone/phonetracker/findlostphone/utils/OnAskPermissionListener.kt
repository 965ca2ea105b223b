/*
 * Callback letting a component request a permission, passed by name.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.utils

interface OnAskPermissionListener {
    fun onAskPermission(permission: String)
}
