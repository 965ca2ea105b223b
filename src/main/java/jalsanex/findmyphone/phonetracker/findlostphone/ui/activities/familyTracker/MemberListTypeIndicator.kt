/*
 * Type token that lets the database read a nullable list of nullable strings.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import com.google.firebase.database.GenericTypeIndicator

internal class MemberListTypeIndicator
    : GenericTypeIndicator<List<String?>?>()
