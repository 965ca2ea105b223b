package jalsanex.findmyphone.phonetracker.findlostphone.repos

import android.content.Context
import androidx.lifecycle.LiveData
import javax.inject.Inject
import jalsanex.findmyphone.phonetracker.findlostphone.database.GpsTrackingDatabase
import jalsanex.findmyphone.phonetracker.findlostphone.models.TrackModel

/**
 * Recorded GPS tracks, kept in the app's [GpsTrackingDatabase].
 */
class GpsTrackRepository @Inject constructor() {

    suspend fun insertTrack(context: Context, journey: TrackModel) =
        GpsTrackingDatabase.getInstance(context).getGpsTrackDao().insertNewTrack(journey)

    suspend fun deleteJourney(context: Context, journey: TrackModel) =
        GpsTrackingDatabase.getInstance(context).getGpsTrackDao().deleteTrack(journey)

    /** Newest first; the LiveData follows every later change of the tracks. */
    fun getAllJourneys(context: Context, orderByCriteria: String): LiveData<List<TrackModel>> =
        GpsTrackingDatabase.getInstance(context).getGpsTrackDao().getAllTracks(orderByCriteria)
}
