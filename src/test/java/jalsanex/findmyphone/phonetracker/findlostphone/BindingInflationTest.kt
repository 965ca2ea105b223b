package jalsanex.findmyphone.phonetracker.findlostphone

import androidx.appcompat.app.AppCompatActivity
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityVersionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The committed binding classes inflate the project's layouts, with the ids of the committed R. */
@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

    @Test
    fun versionBindingFindsItsViewsInAThemedActivity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = ActivityVersionBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)

        assertSame(binding.btnSkip, activity.findViewById(R.id.btn_skip))
        assertSame(binding.btnUpdate, activity.findViewById(R.id.btn_update))
        assertSame(binding.textView14, binding.root.findViewById(R.id.textView14))
        assertEquals(R.id.imageView6, binding.imageView6.id)
    }
}
