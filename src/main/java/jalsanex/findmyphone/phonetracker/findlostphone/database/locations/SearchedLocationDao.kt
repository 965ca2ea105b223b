/*
 * Declares Room access to the searchedLocations table: unordered reads as a list or as LiveData,
 * two inserts that differ on key clashes, an update, and deletes of one row or all rows. Every
 * call blocks the calling thread.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database.locations

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import jalsanex.findmyphone.phonetracker.findlostphone.models.SavedLocationModel

@Dao
interface SearchedLocationDao {

    @Query("SELECT * FROM searchedLocations")
    fun getAll(): List<SavedLocationModel>

    @Query("SELECT * FROM searchedLocations")
    fun getAllLive(): LiveData<List<SavedLocationModel>>

    /**
     * Returns the new row id, or -1 when the key already exists and the row is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(savedLocationModel: SavedLocationModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(savedLocationModel: SavedLocationModel)

    /**
     * Matches by primary key and changes nothing when no row has it, whereas insertOrUpdate would
     * add the row.
     */
    @Update
    fun updatePlace(savedLocationModel: SavedLocationModel)


    @Delete
    fun delete(savedLocationModel: SavedLocationModel)

    @Query("DELETE FROM searchedLocations")
    fun deleteAll()
}
