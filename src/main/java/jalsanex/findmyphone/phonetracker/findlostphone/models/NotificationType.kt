package jalsanex.findmyphone.phonetracker.findlostphone.models

/**
 * Kind of a stored notification, kept by name in the notifications table.
 */
enum class NotificationType {
    Location
}
