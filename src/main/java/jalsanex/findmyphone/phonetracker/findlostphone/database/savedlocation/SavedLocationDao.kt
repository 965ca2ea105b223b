/*
 * Declares Room access to savedLocations: whole-table reads, lookups by userName or id, two insert
 * modes, deletes, and an in-place rename. All calls except the LiveData ones block the calling
 * thread.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database.savedlocation

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.PlaceModel

@Dao
interface SavedLocationDao {
    @Query("SELECT * FROM savedLocations")
    fun getAll(): List<PlaceModel>

    @Query("SELECT * FROM savedLocations")
    fun getAllLive(): LiveData<List<PlaceModel>>


    /**
     * Emits the first row whose userName matches, or null when none does. It re-emits when the
     * table changes.
     */
    @Query("SELECT * FROM savedLocations where userName=:userName")
    fun getUserByName(userName: String): LiveData<PlaceModel>


    /**
     * Returns the new row id, or -1 when the key clashes and nothing is written.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(placeModel: PlaceModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(placeModel: PlaceModel)

    @Delete
    fun delete(placeModel: PlaceModel)

    @Query("DELETE FROM savedLocations")
    fun deleteAll()

    @Query("SELECT * FROM savedLocations Where userName=:name")
    fun getPlace(name: String): List<PlaceModel>

    /**
     * Renames every row carrying that userName, not just one. When no row matches, nothing
     * changes.
     */
    @Query("UPDATE savedLocations set userName=:newName where userName=:name")
    fun changeName(name: String, newName: String)

    @Query("SELECT * FROM savedLocations Where id=:name")
    fun getPlaceId(name: String): List<PlaceModel>

}
