/*
 * Declares Room access to the tracking_records table. Both reads return rows newest date first,
 * one as LiveData that re-emits when the table changes and one as a plain list, while insert and
 * delete are suspend calls.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jalsanex.findmyphone.phonetracker.findlostphone.models.TrackModel

@Dao
interface GpsTrackDao {

    @Query("SELECT * FROM tracking_records ORDER BY date DESC")
    fun getAllTracks(orderByCriteria: String): LiveData<List<TrackModel>>

    /**
     * REPLACE removes any row whose key clashes and writes this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewTrack(journey: TrackModel)

    @Query("SELECT * FROM tracking_records ORDER BY date DESC")
    fun getAllTracksList(orderByCriteria: String): List<TrackModel>

    @Delete
    suspend fun deleteTrack(journey: TrackModel)

}
