package jalsanex.findmyphone.phonetracker.findlostphone.extensions

import android.content.Context
import jalsanex.findmyphone.phonetracker.findlostphone.database.locations.SearchedLocationDao
import jalsanex.findmyphone.phonetracker.findlostphone.database.locations.SearchedLocationDatabase
import jalsanex.findmyphone.phonetracker.findlostphone.database.notifications.NotificationsDao
import jalsanex.findmyphone.phonetracker.findlostphone.database.notifications.NotificationsDatabase
import jalsanex.findmyphone.phonetracker.findlostphone.database.savedlocation.SavedLocationDao
import jalsanex.findmyphone.phonetracker.findlostphone.database.savedlocation.SavedLocationDatabase

/** DAO of the geofence places (`saved_locations`), from the app's one SavedLocationDatabase. */
val Context.savedLocationsDB: SavedLocationDao
    get() = SavedLocationDatabase.getInstance(this).savedLocationDao()

/** DAO of the saved searched locations, from the app's one SearchedLocationDatabase. */
val Context.searchedLocationsDB_2: SearchedLocationDao
    get() = SearchedLocationDatabase.getInstance(this).searchedLocationDao()

/** Call form of [searchedLocationsDB_2]. */
@JvmName("searchedLocationsDB2")
fun Context.getSearchedLocationsDB_2(): SearchedLocationDao = searchedLocationsDB_2

/** The same DAO as [searchedLocationsDB_2], under the name the saving screen calls. */
fun Context.getSearchedLocationsDB(): SearchedLocationDao = searchedLocationsDB_2

/** DAO of the notification history, from the app's one NotificationsDatabase. */
val Context.notificationsDB_2: NotificationsDao
    get() = NotificationsDatabase.getInstance(this).notificationsDao()

/** Call form of [notificationsDB_2]. */
@JvmName("notificationsDB2")
fun Context.getNotificationsDB_2(): NotificationsDao = notificationsDB_2
