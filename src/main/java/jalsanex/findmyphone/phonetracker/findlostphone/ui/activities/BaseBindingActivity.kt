package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import androidx.viewbinding.ViewBinding
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

/** The base screen [BaseClass] under the name some screens use. */
typealias BaseBindingActivity<VB> = BaseClass<VB>

/**
 * [BaseClass.setBinding] for screens whose Hilt base is a generated Java class: Kotlin does not
 * see that member through it (it reads as the `binding` property's setter).
 */
fun <VB : ViewBinding> BaseClass<VB>.setBinding(binding: VB) {
    this.binding = binding
}
