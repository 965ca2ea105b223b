/*
 * Declares Room access to clocks_database: unordered reads as a list or as LiveData, two inserts
 * that differ on key clashes, and deletes of one row or every row. These calls are not suspend
 * functions, so each one blocks the thread that calls it.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database.clocks

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jalsanex.findmyphone.phonetracker.findlostphone.models.UserAddedClocksModel

@Dao
interface UserAddedClocksDao {

    @Query("SELECT * FROM clocks_database")
    fun getAll(): List<UserAddedClocksModel>

    @Query("SELECT * FROM clocks_database")
    fun getAllLive(): LiveData<List<UserAddedClocksModel>>

    /**
     * Returns the new row id, or -1 when a row with the same key exists and nothing is written.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(userAddedClocksModel: UserAddedClocksModel): Long

    /**
     * On a key clash the existing row is replaced by this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(userAddedClocksModel: UserAddedClocksModel)

    @Delete
    fun delete(userAddedClocksModel: UserAddedClocksModel)

    @Query("DELETE FROM clocks_database")
    fun deleteAll()
}
