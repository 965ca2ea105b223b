package jalsanex.findmyphone.phonetracker.findlostphone.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import jalsanex.findmyphone.phonetracker.findlostphone.gps.layOutAsPhone
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HomeScreenActivity
import java.io.File
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: `mvn -o -B test -Dtest=StartRun -Dstart=1`. Runs the app from its launcher
 * as a first-time user until Home, printing each screen's class and visible texts and saving a
 * PNG of each under target/screens/, then starts it again, landing on Home directly.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    private val dir = File("target/screens").apply { mkdirs() }
    private var count = 0

    private fun show(screen: Activity) {
        val root = screen.window.decorView
        val name = "%02d-%s".format(++count, screen.javaClass.simpleName)
        println("== ${screen.javaClass.name}")
        Host.texts(root).forEach { println("   $it") }
        screen.layOutAsPhone()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun start() {
        assumeTrue(System.getProperty("start") != null)
        val host = Host(::show)
        println("-- first start")
        val first = host.run(host.launcherIntent()) { it is HomeScreenActivity }
        if (first.last() !is HomeScreenActivity) println("-- stopped at ${first.last().javaClass.name}: it offers no choice to take")
        println("-- second start")
        host.run(host.launcherIntent()) { it is HomeScreenActivity }
        println("-- screens saved in ${dir.absolutePath}")
    }
}
