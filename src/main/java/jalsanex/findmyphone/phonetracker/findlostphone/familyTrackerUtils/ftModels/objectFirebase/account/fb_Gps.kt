/*
 * Gson-serialisable record of a status flag and the time it was last updated, in epoch
 * milliseconds.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objectFirebase.account

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Calendar

class fb_Gps {
    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("timeUpdate")
    @Expose
    var timeUpdate: Long = 0

    constructor() {
    }


    constructor(status: Boolean?) {
        this.status = status
        // The one-argument constructor stamps the current wall-clock time, while the no-argument
        // one leaves it at 0.
        this.timeUpdate = Calendar.getInstance().timeInMillis
    }

    constructor(status: Boolean?, timeUpdate: Long) {
        this.status = status
        this.timeUpdate = timeUpdate
    }
}
