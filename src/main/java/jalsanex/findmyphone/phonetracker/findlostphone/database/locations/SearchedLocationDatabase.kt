/*
 * Builds one Room database file for searched locations on first request and returns that same
 * instance afterwards. It exposes the searched-location DAO, and every caller obtains the database
 * through getInstance.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database.locations

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class SearchedLocationDatabase : RoomDatabase() {

    abstract fun searchedLocationDao(): SearchedLocationDao

    companion object {

        private var db: SearchedLocationDatabase? = null

        /**
         * Double-checked locking: the first null test avoids the lock after setup, and the second,
         * taken under the lock, keeps a racing thread from building a second database.
         */
        fun getInstance(context: Context): SearchedLocationDatabase {
            if (db == null) {
                synchronized(SearchedLocationDatabase::class) {
                    if (db == null) {
                        // Destructive fallback wipes and recreates the tables on an unmigrated
                        // schema change. No main-thread queries are allowed, so the DAO's blocking
                        // calls must run off the main thread.
                        db =
                            Room.databaseBuilder(
                                context.applicationContext,
                                SearchedLocationDatabase::class.java,
                                "searchedLocations.db"
                            ).fallbackToDestructiveMigration().build()
                    }
                }
            }
            return db!!
        }
    }
}
