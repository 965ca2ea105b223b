package jalsanex.findmyphone.phonetracker.findlostphone.broadcastReceivers

import android.app.admin.DeviceAdminReceiver

/**
 * The app's device-admin component (policies in `res/xml/admin_policies.xml`): with it active
 * the app may lock and erase the device and watch failed unlocks.
 */
class AdminPermissionReceiver : DeviceAdminReceiver()
