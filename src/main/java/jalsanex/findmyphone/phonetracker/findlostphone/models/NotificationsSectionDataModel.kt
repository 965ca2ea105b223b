package jalsanex.findmyphone.phonetracker.findlostphone.models

import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.NotificationModel

/**
 * One day's section of the notification history: its header text and that day's notifications.
 */
class NotificationsSectionDataModel {
    var headerTitle: String = ""
    var contents: ArrayList<NotificationModel> = ArrayList()
}
