/*
 * Drives the provider's calendar and block screens end to end against the stub backend. Each test
 * first makes a priced provider through the REST client and seeds bookings or blocks as other
 * users. It then logs the provider in, goes Settings -> My Calendar, and picks tomorrow's cell,
 * which is why `calendar` runs `page` before `pickDay`: the grid shown must hold tomorrow. Every
 * helper works on the one date `day`. Checks read the screen (rows, toasts, the day icon) and also
 * the backend's stored blocks through `blocksOf`, so a test confirms what was saved as well as
 * what was shown.
 */
package com.belvivik

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.belvivik.Model.JsonRawData
import com.belvivik.Model.JsonRawDataBlockdatesAndTime
import com.belvivik.Model.JsonRawDataBookAnAppointment
import com.belvivik.Model.login.Body
import com.belvivik.view.home.HomeActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

/** Jobs 52, 53: the provider's calendar and blocked dates and times. */
class CalendarJobsTest : AppHarness() {
    /**
     * Tomorrow, the date of every booking, block and calendar pick here; unlike today, its
     * afternoon times are never already past when the form checks them.
     */
    private val day = LocalDate.now().plusDays(1)

    /**
     * Books as client c the first priced skill of p's first service, on `day`, for "1.30" hours;
     * the slot text joins start and end, e.g. "10:00" and "11:30" give "10:00 - 11:30".
     */
    private fun book(c: Body, p: Body, start: String, end: String) = asUser(c) {
        val s = api.barberService(p.id.toString()).blockingFirst().body[0].skills_price_times[0]
        val items = JsonArray().apply { add(JsonObject().apply {
            addProperty("service_id", s.service_id); addProperty("skill_id", s.skills_id); addProperty("price", s.price) }) }
        api.BookAnAppointment(JsonRawDataBookAnAppointment(p.id, "1.30", day.toString(), "$start - $end", start, items)).blockingFirst()
    }

    /**
     * Idles the main looper until the nav controller sits on dest; throws AssertionError on
     * timeout.
     */
    private fun at(h: HomeActivity, dest: Int) = waitUntil("destination") { destination(h) == dest }

    /** Settings -> My Calendar, then the day after today on the calendar. */
    private fun calendar(me: Body): HomeActivity {
        // The login must be stored before launch so the app starts past the login screens as `me`.
        storeLogin(me)
        val h = openHome(launch())
        h.click(R.id.ivSettings); at(h, R.id.settingsFragment)
        h.click(R.id.tvViewCal); at(h, R.id.viewCalenderFragment)
        page(h)
        pickDay(h)
        return h
    }

    /** On a month's last day, tomorrow is on the next page. */
    private fun page(h: HomeActivity) {
        idleFor(300)
        // Only months are compared: on 31 March tomorrow is 1 April, so the calendar pages forward
        // once; on 31 December the month values 12 and 1 differ too.
        if (day.monthValue != LocalDate.now().monthValue) { h.click(com.applandeo.materialcalendarview.R.id.forwardButton); idleFor(300) }
    }

    /** The calendar's grid showing tomorrow, and its position there. */
    private fun dayCell(h: HomeActivity): Pair<GridView, Int> {
        // Tomorrow at local midnight, matched against grid items by formatted day, so the time of
        // day never matters.
        val target = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())
        fun grids(v: View): List<GridView> = if (v is GridView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { grids(v.getChildAt(it)) } else listOf()
        // Collects every GridView under the calendar and takes the first with an adapter whose
        // position 15, a middle cell, lies in tomorrow's month, so a neighbouring month's page (or
        // its edge days) is not picked.
        val grid = grids(h.view(R.id.calendarView)).first { g -> g.adapter != null && (0 until g.count).any { sameMonthAt(g, it, target) } }
        // The position of tomorrow in that grid; `first` throws if the grid lacks it.
        return grid to (0 until grid.count).first { sameDay(grid.getItemAtPosition(it), target) }
    }

    private fun pickDay(h: HomeActivity) {
        val (grid, pos) = dayCell(h)
        // When the cell has no laid-out child, the adapter's view for that position is clicked
        // instead, so the item listener still gets the right position.
        grid.performItemClick(grid.getChildAt(pos) ?: grid.adapter.getView(pos, null, grid), pos, pos.toLong())
        idleFor(100)
    }

    /**
     * Compares two values as yyyyMMdd strings; a non-Date item never matches.
     */
    private fun sameDay(o: Any?, d: Date) = o is Date && java.text.SimpleDateFormat("yyyyMMdd").run { format(o) == format(d) }
    private fun sameMonthAt(g: GridView, i: Int, d: Date) = i == 15 && g.getItemAtPosition(i).let { it is Date && java.text.SimpleDateFormat("yyyyMM").run { format(it) == format(d) } }

    /**
     * Writes into an EditText of row `row` in the block form's list; `rows` lays the list out
     * first so the row exists.
     */
    private fun field(h: HomeActivity, row: Int, id: Int, text: String) {
        h.rows(R.id.rv)[row].findViewById<EditText>(id).setText(text); idleFor(20)
    }

    /**
     * Tomorrow's blocks as stored by the backend for p, read through the API, not the screen.
     */
    private fun blocksOf(p: Body) = asUser(p) { api.getblockedDateslists(day.toString()).blockingFirst().body.blockdatesTimes }

    @Test
    fun theCalendarShowsTheDaysAppointmentsAndBlocksAndDeletesABlock() {
        val leo = pricedProvider()
        book(account("Mia Client", "mia@example.com"), leo, "10:00", "11:30")
        // Seeds a one-hour block as leo with PM-marked 24-hour times; the screen is expected to
        // show it as "02:00 PM-03:00 PM".
        asUser(leo) { api.blockdatesAndTime_Time(JsonRawDataBlockdatesAndTime("", "Lunch", "0", JsonArray().apply { add(JsonObject().apply {
            addProperty("date_time", day.toString()); addProperty("time_from", "14:00 PM"); addProperty("time_to", "15:00 PM")
            addProperty("reason", "Lunch"); addProperty("time_range", "14:00 PM-15:00 PM") }) })).blockingFirst() }
        val h = calendar(leo)
        assertTrue(texts(h.row(R.id.rvAppointments, "Haircut")).contains("10:00 AM-11:30 AM"))
        val b = h.row(R.id.rvBlockedDates, "Lunch")
        assertTrue(texts(b).containsAll(listOf(day.format(DateTimeFormatter.ofPattern("dd MMM, yyyy")), "02:00 PM-03:00 PM")))
        b.findViewById<View>(R.id.ivEdit).performClick(); at(h, R.id.blockFragment)
        field(h, 0, R.id.etReason, "9.30 dentist")
        h.click(R.id.btnDone); toast("Blocked time updated successfully.")
        at(h, R.id.viewCalenderFragment)
        // The edited reason now labels the row; deleting opens a confirmation dialog that must be
        // answered yes.
        h.row(R.id.rvBlockedDates, "9.30 dentist").findViewById<View>(R.id.ivDelete).performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btnDelYes).performClick()
        // The block list must empty while the one appointment row stays.
        waitUntil("block gone") { h.rows(R.id.rvBlockedDates).isEmpty() && h.rows(R.id.rvAppointments).size == 1 }
        assertTrue(blocksOf(leo).isEmpty())
    }

    @Test
    fun aBlockedTimeNeedsAReasonAndATimeAndIsNoLongerOfferedToUsers() {
        val leo = pricedProvider()
        val mia = account("Mia Client", "mia@example.com")
        val h = calendar(leo)
        h.click(R.id.btnBlock); at(h, R.id.blockFragment)
        // Done with an empty form is refused for the date before anything else.
        h.click(R.id.btnDone); toast("Enter Date.")
        field(h, 0, R.id.etSelectDate, day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))
        h.click(R.id.btnDone); toast("Enter Reason.")
        // With a date but no reason the form asks for a reason; btnTime then switches it to a time
        // range, where a missing from time is reported first.
        h.click(R.id.btnTime)
        field(h, 0, R.id.etSelectDate, LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))
        // A from time on today that is already past is rejected: the field stays empty.
        field(h, 0, R.id.etFromTime, "00:00 AM") // already past
        assertEquals("", h.rows(R.id.rv)[0].findViewById<EditText>(R.id.etFromTime).text.toString())
        field(h, 0, R.id.etSelectDate, day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))
        h.click(R.id.btnDone); toast("Please select from time.")
        field(h, 0, R.id.etFromTime, "14:00 PM"); field(h, 0, R.id.etToTime, "15:00 PM")
        h.click(R.id.btnDone); toast("Please select reason.")
        // None of the refused submissions reached the backend.
        assertTrue(blocksOf(leo).isEmpty())
        field(h, 0, R.id.etReason, "Lunch")
        h.click(R.id.btnDone); toast("Blocked successfully.")
        at(h, R.id.viewCalenderFragment)
        h.row(R.id.rvBlockedDates, "Lunch")

        val offered = asUser(mia) { api.checkAvailbityTimeslot(leo.id.toString(), day.toString()).blockingFirst().body }
        assertEquals(listOf("14:00 - 15:00"), offered.map { it.time })
        // Walks the cause chain to the Retrofit HttpException; 14:30 to 16:00 overlaps the 14:00
        // to 15:00 block, so the server answers with an error body.
        val refused = generateSequence(runCatching { book(mia, leo, "14:30", "16:00") }.exceptionOrNull()) { it.cause }
            .filterIsInstance<com.jakewharton.retrofit2.adapter.rxjava2.HttpException>().first()
        assertTrue(refused.response()!!.errorBody()!!.string().contains("This time slot is not available."))
    }

    @Test
    fun aWholeDateIsBlockedAndItsReasonEditedFromTheCalendar() {
        val leo = pricedProvider()
        val h = calendar(leo)
        h.click(R.id.btnBlock); at(h, R.id.blockFragment)
        field(h, 0, R.id.etSelectDate, day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))
        field(h, 0, R.id.etReason, "Holiday")
        h.click(R.id.btnDone); toast("Blocked successfully.")
        at(h, R.id.viewCalenderFragment); page(h)
        // Rebuilds tomorrow's cell view and waits until its day icon comes from
        // shape_rectangle_red, the mark shown for a blocked date.
        waitUntil("blocked mark") { dayCell(h).let { (g, p) -> g.adapter.getView(p, null, g) }.findViewById<ImageView>(com.applandeo.materialcalendarview.R.id.dayIcon)
            .drawable?.let { shadowOf(it).createdFromResId } == R.drawable.shape_rectangle_red }
        h.row(R.id.rvBlockedDates, "Holiday").findViewById<View>(R.id.ivEdit).performClick()
        at(h, R.id.blockFragment)
        // An emptied reason must be refused on update just as on create.
        field(h, 0, R.id.etReason, "")
        h.click(R.id.btnDone); toast("Enter Reason.")
        field(h, 0, R.id.etReason, "Family day")
        h.click(R.id.btnDone); toast("Blocked time updated successfully.")
        at(h, R.id.viewCalenderFragment)
        h.row(R.id.rvBlockedDates, "Family day")
        // The backend keeps exactly one block for tomorrow, of block_type "1", carrying the edited
        // reason.
        assertEquals(listOf("1" to "Family day"), blocksOf(leo).map { it.block_type to it.reason })
    }
}
