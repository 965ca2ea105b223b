package jalsanex.findmyphone.phonetracker.findlostphone.repos

import javax.inject.Inject

/**
 * App-wide repository handed to [jalsanex.findmyphone.phonetracker.findlostphone.viewmodels.AppViewModel];
 * the view model keeps only in-memory state, so it needs nothing from here yet.
 */
class AppRepository @Inject constructor()
