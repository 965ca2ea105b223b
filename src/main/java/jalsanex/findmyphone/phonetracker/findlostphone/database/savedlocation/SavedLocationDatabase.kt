/*
 * Creates the saved-locations Room database on the first getInstance call and returns the same
 * instance on every later call. Callers obtain the saved-location DAO from that instance.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database.savedlocation

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class SavedLocationDatabase : RoomDatabase() {

    abstract fun savedLocationDao(): SavedLocationDao

    companion object {
        @Volatile
        private var db: SavedLocationDatabase? = null

        /**
         * The outer check skips locking once built. The inner check, under the class lock, keeps
         * two threads that both saw null from each building a database.
         */
        fun getInstance(context: Context): SavedLocationDatabase {
            if (db == null) {
                synchronized(SavedLocationDatabase::class) {
                    if (db == null) {
                        // With no migration for a schema change, the tables are dropped and
                        // rebuilt, so saved places are lost. The application context avoids
                        // holding an Activity.
                        db =
                            Room.databaseBuilder(
                                context.applicationContext,
                                SavedLocationDatabase::class.java,
                                "savedLocations.db"
                            ).fallbackToDestructiveMigration().build()
                    }
                }
            }
            return db!!
        }
    }


}
