package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

/** The base screen [BaseClass] under the name some screens use. */
typealias ActivityBaseViewBinding<VB> = BaseClass<VB>
