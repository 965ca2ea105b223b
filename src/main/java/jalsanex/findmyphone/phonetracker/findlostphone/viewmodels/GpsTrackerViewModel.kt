/*
 * Exposes saved GPS journeys to the UI and passes inserts and deletes to a repository that it
 * creates itself instead of receiving by injection. Both writes run in viewModelScope, so clearing
 * the ViewModel cancels them, and each returns its Job for callers to join.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import jalsanex.findmyphone.phonetracker.findlostphone.models.TrackModel
import jalsanex.findmyphone.phonetracker.findlostphone.repos.GpsTrackRepository

/**
 * ViewModel for GPS Tracking Functionality
 */
@HiltViewModel
class GpsTrackerViewModel @Inject constructor() :
    ViewModel() {
    private val gpsTrackRepository =
        GpsTrackRepository()
    private val _journeyList = MutableLiveData<List<TrackModel>>()
    var journeyList: LiveData<List<TrackModel>> = _journeyList

    fun insertJourney(context: Context, journey: TrackModel): Job = viewModelScope.launch {
        gpsTrackRepository.insertTrack(
            context,
            journey
        )
    }

    fun deleteJourney(context: Context, journey: TrackModel): Job = viewModelScope.launch {
        gpsTrackRepository.deleteJourney(
            context,
            journey
        )
    }

    fun getTrackingData(context: Context) {
        // Replaces journeyList with a new LiveData from the repository, so observers must attach
        // after this call.
        journeyList = gpsTrackRepository.getAllJourneys(context, "dateCreated")
    }
}
