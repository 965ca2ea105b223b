package jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces

import jalsanex.findmyphone.phonetracker.findlostphone.models.NotificationType

/**
 * One entry of the notification history, a row of the `notificationsdatabase` table; [time] is
 * epoch milliseconds, stored in the `timeStamp` column.
 */
class NotificationModel {
    var id: Long? = null
    var time: Long = 0
    var data: String = ""
    private var title: String = ""
    private var type: NotificationType = NotificationType.Location

    fun getTitle(): String = title

    fun setTitle(title: String) {
        this.title = title
    }

    fun getType(): NotificationType = type

    fun setType(type: NotificationType) {
        this.type = type
    }
}
