package jalsanex.findmyphone.phonetracker.findlostphone.database.clocks

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Room database of the clocks the user added to the world clock (table `user_added_clocks`).
 */
abstract class ClocksDatabase : RoomDatabase() {

    abstract fun UserAddedClocksDao(): UserAddedClocksDao

    companion object {
        private var db: ClocksDatabase? = null

        /**
         * Returns one shared instance, built from the application context.
         */
        fun getInstance(context: Context): ClocksDatabase {
            if (db == null) {
                synchronized(ClocksDatabase::class) {
                    if (db == null) {
                        db = Room.databaseBuilder(
                            context.applicationContext,
                            ClocksDatabase::class.java,
                            "clocks.db"
                        ).fallbackToDestructiveMigration().build()
                    }
                }
            }
            return db!!
        }
    }
}
