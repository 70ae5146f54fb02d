/*
 * Exercises the history tab of MainActivity against the app's database. Each test inserts
 * SpeedTestEntity rows through the Hilt-provided data helper, starts the main screen and switches
 * the pager to page 1. It then waits for HistoryAdapter to list those rows with their day headers.
 * Rows are driven through their data bindings: a tap starts DetailsTestingActivity, a long press
 * opens a row's action panel, and that panel's share and delete buttons start a chooser or show a
 * DeleteDialog. Stored rows are read back with blocking calls so they can be compared with what
 * the adapter holds.
 */
package com.ralrito.speedtest.smarttest.views.main.history

import com.ralrito.speedtest.smarttest.waitFor
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.binding2.AbstractMainBinding
import app.binding2.SpeedHistoryItemBinding
import app.di.ApplicationComponent
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.details_testing.DetailsTestingActivity
import com.ralrito.speedtest.smarttest.views.main.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import dialog.DeleteDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import speedtest.history.SpeedTestEntity
import ui.history.HistoryAdapter
import java.util.Calendar

/** The history tab: saved tests by day, newest first; open, share and delete a row. */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Looked up again on each access from the component that Hilt generates for the test
     * application.
     */
    private val dao get() = ((app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent).dataHelperProvider.get()
    /**
     * Blocks the test thread on the suspending getAll so database state can be asserted directly.
     */
    private fun rows(): List<SpeedTestEntity> = runBlocking { dao.getAll() }

    /**
     * Nine o'clock today leaves room for a test 2 hours later on the same day, at 11:00, and for
     * one 23 hours earlier, which lands at 10:00 the day before.
     */
    private val today9 = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0)
    }.timeInMillis
    /**
     * Download 40.0, upload 8.0 and ping 20 are the values the details screen and the share text
     * are checked against below.
     */
    private val office = SpeedTestEntity(0, 40.0, 8.0, today9, 20, 0, "Office", "Office ISP", "Mbps", 1.0, "10.0.0.5", "10.0.0.1")

    private lateinit var main: MainActivity
    private lateinit var fragment: HistoryFragment
    /**
     * Read through the fragment's binding on each access, so it is always the list's current
     * adapter.
     */
    private val adapter get() = fragment.binding.list.adapter as HistoryAdapter

    /** Saves the tests, starts the app's main screen and swipes to the history tab. */
    private fun openHistory(vararg tests: SpeedTestEntity) {
        runBlocking { tests.forEach { dao.insert(it) } }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.binding as AbstractMainBinding).viewPager.currentItem = 1
        fragment = main.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        // Header items carry no speedTest, so only real rows are counted against the inserted
        // tests. The last position must also have a bound view holder, or row() would return null.
        waitFor { adapter.items.count { it.speedTest != null } == tests.size && row(adapter.items.size - 1) != null }
    }

    /**
     * Null when that adapter position has no view holder laid out.
     */
    private fun row(position: Int): SpeedHistoryItemBinding? =
        fragment.binding.list.findViewHolderForAdapterPosition(position)?.itemView?.let { DataBindingUtil.getBinding(it) }

    @Test
    fun rowTapOpensResultsScreenWithItsValues() {
        openHistory(office)
        // Position 1, because position 0 holds today's day header.
        assertEquals("Office", row(1)!!.wifiNameText.text.toString())

        row(1)!!.mainLayout.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DetailsTestingActivity::class.java.name, intent.component!!.className)
        // The history path sets SEE_DETAILS to true, and the results screen opened from it is then
        // expected to show its delete button.
        assertTrue(intent.getBooleanExtra("SEE_DETAILS", false))
        val details = Robolectric.buildActivity(DetailsTestingActivity::class.java, intent).setup().get()
        // Whole-number speeds 40.0 and 8.0 are expected to show without decimals.
        assertEquals("40", details.binding.tvNumberDownload.text.toString())
        assertEquals("8", details.binding.tvNumberUpload.text.toString())
        assertEquals("20", details.binding.tvNumberPing.text.toString())
        assertEquals("Office ISP", details.binding.tvShowIsp.text.toString())
        assertEquals("Office", details.binding.tvNameShowWifi.text.toString())
        assertEquals("Mbps", details.binding.tvDisplayValueDownload.text.toString())
        assertEquals(View.VISIBLE, details.binding.buttonDelete.visibility)
    }

    @Test
    fun deleteAsksThenRemovesTheRow() {
        openHistory(office)
        // The long press opens the row's panel, which holds the delete and share buttons clicked
        // next.
        row(1)!!.mainLayout.performLongClick()
        row(1)!!.deleteButton.performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DeleteDialog && dialog.isShowing)
        // The row is still stored while the dialog is showing; it goes only after the dialog's
        // confirm view is clicked.
        assertEquals(1, rows().size)
        dialog.findViewById<View>(R.id.tv_delete).performClick()
        // Both the stored row and every adapter item must go, including the header of the now
        // empty day.
        waitFor { rows().isEmpty() && adapter.items.isEmpty() }
    }

    @Test
    fun shareSendsTheRowText() {
        openHistory(office)
        row(1)!!.mainLayout.performLongClick()
        row(1)!!.shareButton.performClick()

        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The text is share_value_speed_test filled with name, ping, download and upload, and
        // sharing leaves the stored row in place.
        assertEquals(app.getString(R.string.share_value_speed_test, "Office", 20, 40.0, 8.0), send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(1, rows().size)
    }

    @Test
    fun daysAndTheirTestsAreListedNewestFirst() {
        val hour = 3_600_000L
        val yesterday = office.copyAt(today9 - 23 * hour, "Yesterday")
        // Inserted out of time order, so the listed order must come from the times and not from
        // the order of insertion.
        openHistory(office.copyAt(today9 + 2 * hour, "Later"), yesterday, office)

        val listed = adapter.items.map { it.speedTest?.name ?: "header" }
        // Today's header, then Later at 11:00 before Office at 9:00, then yesterday's header and
        // Yesterday at 10:00 the day before.
        assertEquals(listOf("header", "Later", "Office", "header", "Yesterday"), listed)
    }

    @Test
    fun longPressOpensOneRowPanelAtATime() {
        openHistory(office, office.copyAt(today9 + 3_600_000L, "Later"))
        row(1)!!.mainLayout.performLongClick()
        assertEquals(View.VISIBLE, row(1)!!.deleteDialogLayout.visibility)

        // Newest first puts Later at row 1 and Office at row 2; opening row 2's panel must close
        // row 1's, so at most one panel is open.
        row(2)!!.mainLayout.performLongClick()
        assertEquals(View.GONE, row(1)!!.deleteDialogLayout.visibility)
        assertEquals(View.VISIBLE, row(2)!!.deleteDialogLayout.visibility)
    }

    /**
     * Keeps every field except the time and the Wi-Fi name, with the same id 0 as office, so each
     * copy is listed as its own row.
     */
    private fun SpeedTestEntity.copyAt(time: Long, wifi: String) =
        SpeedTestEntity(0, downLoadSpeed, upLoadSpeed, time, ping, jitter, wifi, nameHost, type, valueProgress, ipInternal, ipOutSide)
}
