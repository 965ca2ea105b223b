package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication

/**
 * An invitation (inviteCodeList/<code>): the code and the id (database path) of the family it
 * lets a user join.
 */
class objInviteCode {
    var code: String? = null
    var idFamily: String? = null

    constructor()

    constructor(code: String?, idFamily: String?) {
        this.code = code
        this.idFamily = idFamily
    }
}
