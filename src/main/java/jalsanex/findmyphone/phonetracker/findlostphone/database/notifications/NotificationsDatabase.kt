/*
 * Lazily builds one Room database for notifications and returns it from getInstance on every call
 * after the first. The notifications DAO is reached through that instance.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database.notifications

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class NotificationsDatabase : RoomDatabase() {

    abstract fun notificationsDao(): NotificationsDao

    companion object {

        private var db: NotificationsDatabase? = null

        /**
         * Null is checked once without the lock for speed, then again inside it. Without the
         * second check, two threads that both saw null would each build a database.
         */
        fun getInstance(context: Context): NotificationsDatabase {
            if (db == null) {
                synchronized(NotificationsDatabase::class) {
                    if (db == null) {
                        // An unmigrated schema change drops and recreates the tables, losing
                        // stored notifications. The blocking DAO calls must run off the main
                        // thread.
                        db =
                            Room.databaseBuilder(
                                context.applicationContext,
                                NotificationsDatabase::class.java,
                                "notifications.db"
                            ).fallbackToDestructiveMigration().build()
                    }
                }
            }
            return db!!
        }
    }
}
