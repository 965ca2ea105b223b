package jalsanex.findmyphone.phonetracker.findlostphone.helper

/** State shared between the hub screens and the remote-action screen. */
object AppConstant {
    /** The remote action chosen last ("Ring Silent", "Erase Data", ...), read by the next screen. */
    var operationCammand: String = ""
}
