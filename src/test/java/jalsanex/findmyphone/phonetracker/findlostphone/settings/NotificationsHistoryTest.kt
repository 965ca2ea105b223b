package jalsanex.findmyphone.phonetracker.findlostphone.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.notificationsDB_2
import jalsanex.findmyphone.phonetracker.findlostphone.gps.waitUntil
import jalsanex.findmyphone.phonetracker.findlostphone.helper.DateTimeUtils
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.NotificationModel
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.NotificationsHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/** Notification history: rows grouped under one header a day, newest day first; rows over a month old purged. */
@RunWith(RobolectricTestRunner::class)
class NotificationsHistoryTest {
    private val dao = RuntimeEnvironment.getApplication().notificationsDB_2

    private fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    private fun daysAgo(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }.timeInMillis

    private fun store(title: String, time: Long) = io {
        dao.insertOrIgnore(NotificationModel().apply { setTitle(title); data = "$title zone"; this.time = time })
    }

    private fun shownTexts(): List<String> {
        val screen = Robolectric.buildActivity(NotificationsHistoryActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val empty = screen.findViewById<View>(R.id.cl_empty)
        waitUntil { list.adapter!!.itemCount > 0 || empty.visibility == View.VISIBLE }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            (row.findViewById<TextView>(R.id.notificationDate) ?: row.findViewById(R.id.notificationTitleTv)).text.toString()
        }
    }

    @Test
    fun twoDaysUnderTwoHeadersAfterOldOnesPurged() {
        io { dao.deleteAll() }
        store("Entered", daysAgo(1))
        store("Exited", daysAgo(0))
        store("Old", daysAgo(40))
        // The purge Home runs: rows older than a month.
        val monthAgo = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis
        assertEquals(1, io { dao.deleteNotificationsOlderThan(monthAgo) })

        val day = { ago: Int -> DateTimeUtils.getDate("dd MMM, yyyy", Date(daysAgo(ago))) }
        val shown = shownTexts()
        assertEquals(4, shown.size)
        assertEquals(setOf(listOf(day(0), "Exited"), listOf(day(1), "Entered")), shown.chunked(2).toSet())
    }

    @Test
    fun decemberDayListedAboveNovemberDay() {
        io { dao.deleteAll() }
        store("Nov", GregorianCalendar(2026, Calendar.NOVEMBER, 26).timeInMillis)
        store("Dec", GregorianCalendar(2026, Calendar.DECEMBER, 17).timeInMillis)
        assertEquals(listOf("17 Dec, 2026", "Dec", "26 Nov, 2026", "Nov"), shownTexts())
    }

    @Test
    fun noNotificationsShowsEmptyState() {
        io { dao.deleteAll() }
        assertEquals(emptyList<String>(), shownTexts())
    }
}
