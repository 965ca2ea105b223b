/*
 * Keeps one lazily built Room database in the companion and hands out the track DAO from it.
 * Callers go through getInstance, which builds the database on first use and returns the same
 * object on every later call.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class GpsTrackingDatabase : RoomDatabase() {

    abstract fun getGpsTrackDao(): GpsTrackDao

    companion object {
        @Volatile
        private var db: GpsTrackingDatabase? = null

        /**
         * The outer null check skips the lock once the database exists. The inner check stops two
         * threads that both saw null from each building one. Passing the application context keeps
         * no Activity alive.
         */
        fun getInstance(context: Context): GpsTrackingDatabase {
            if (db == null) {
                synchronized(GpsTrackingDatabase::class) {
                    if (db == null) {
                        // If the schema version changes and no migration is given, the tables are
                        // dropped and recreated, so stored tracks are lost.
                        db =
                            Room.databaseBuilder(
                                context.applicationContext,
                                GpsTrackingDatabase::class.java,
                                "phone_track_database"
                            ).fallbackToDestructiveMigration()
                                .build()
                    }
                }
            }
            return db!!
        }
    }
}
