package jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces

/**
 * Details of a picked location on the geofencing screen; the screen only declares a field of this
 * type and sets no members.
 */
class LocationDetails
