/*
 * Exercises booking end to end on a Robolectric phone backed by the stub server. people() creates
 * the two accounts and prices skills through the app's own REST client, and book, accept and
 * complete move appointments straight through the API. Each test then opens HomeActivity as one
 * account and taps through screens, checking visible texts, toasts, destinations and server state.
 * Every test must call people() first, because the backend is reset before each test and prov and
 * user are lateinit. asUser swaps the stored auth_key around direct calls, since the client sends
 * the stored key.
 */
package com.belvivik

import android.app.Dialog
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.JsonRawData
import com.belvivik.Model.JsonRawDataBookAnAppointment
import com.belvivik.Model.login.Body
import com.belvivik.view.home.HomeActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.app.album.AlbumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.time.LocalDate
import java.util.Locale

/** Jobs 21-31 and 49: booking, paying, appointments on both sides, reviews and points. */
class BookingJobsTest : AppHarness() {
    /**
     * ISO yyyy-MM-dd form from LocalDate, taken from the system clock when the test instance is
     * built. It is used as the booking date and to derive the expected display strings.
     */
    private val tomorrow = LocalDate.now().plusDays(1).toString()
    /**
     * Both are set by people(); reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prov: Body
    private lateinit var user: Body

    /** Runs [block] on [who]'s phone (the client sends the stored auth_key). */
    /** A provider who priced two Haircut skills on the onboarding screens' calls, and a user with a saved card. */
    private fun people() {
        // Account type "3" is the provider, the same type accept sends as userType; user below
        // takes account's default type "2".
        prov = account("Leo Barber", "leo@example.com", "3")
        asUser(prov) {
            val cat = api.getServices().blockingFirst().body.first { it.service_name == "Haircut" }
            val skills = api.getSubSkills(cat.id.toString()).blockingFirst().body.skills
            val arr = JsonArray()
            // Each triple is a skill name, time and price. On the profile, time "1.00" shows as "1
            // hours 00 minutes" and "0.30" as "0 hours 30 minutes", as the first test checks.
            for ((name, time, price) in listOf(Triple("Classic Cut", "1.00", "60"), Triple("Fade", "0.30", "100")))
                arr.add(JsonObject().apply {
                    // first throws NoSuchElementException if the stub's Haircut category has no
                    // skill of that name.
                    addProperty("skills_id", skills.first { it.skill_name == name }.id); addProperty("time", time)
                    addProperty("price", price); addProperty("user_id", prov.id.toString()); addProperty("service_id", cat.id.toString())
                })
            // blockingFirst makes the setup synchronous, so the prices exist before any screen
            // loads.
            api.addSkillsTimeAndPrice(JsonRawData(arr)).blockingFirst()
        }
        user = account("Mia Client", "mia@example.com")
        // The number ends in 4444, the suffix payWithCard looks for as "***4444".
        asUser(user) { api.addBankAccount("Visa", "4111111111114444", "Mia Client", "12", "2030").blockingFirst() }
    }

    /**
     * Only the first service group is searched. With people()'s setup that is the Haircut group,
     * which holds both priced skills.
     */
    private fun skillId(name: String) = asUser(prov) { api.barberService(prov.id.toString()).blockingFirst() }
        .body[0].skills_price_times.first { it.skill_name == name }

    /** A booking made on [who]'s phone (as the booking screen sends it); returns the appointment id. */
    private fun book(start: String, end: String, who: Body = user, skill: String = "Classic Cut"): Int {
        // Builds the body the booking screen sends: one item with the skill's service id, skill id
        // and price, a total time of "1.0", tomorrow, a "start - end" text such as "10:00 -
        // 11:00", and the start time "10:00". Times are 24-hour, and the lists show them as "10:00
        // AM-11:00 AM". Returns the id from the reply.
        val s = skillId(skill)
        val items = JsonArray().apply { add(JsonObject().apply {
            addProperty("service_id", s.service_id); addProperty("skill_id", s.skills_id); addProperty("price", s.price) }) }
        return asUser(who) { api.BookAnAppointment(JsonRawDataBookAnAppointment(prov.id, "1.0", tomorrow, "$start - $end", start, items)).blockingFirst().body.id }
    }

    /**
     * userType "3" with status "1" accepts. After completion the detail status reads "2"; after a
     * decline or a user's cancel it reads "3".
     */
    private fun accept(id: Int) = asUser(prov) { api.AcceptDeclineAppointment(id.toString(), "3", "1").blockingFirst() }
    /**
     * Accepts before completing, so a completed job has always passed through the accepted state.
     */
    private fun complete(id: Int) = asUser(prov) { accept(id); api.completeJob(id).blockingFirst() }
    private fun detail(id: Int, who: Body = user) = asUser(who) { api.appointmentDetails(id.toString()).blockingFirst().body }

    /** [who]'s phone after the login screen stored its login. */
    private fun home(who: Body): HomeActivity {
        // The login must be stored before launch so that the splash sends the app to HomeActivity,
        // which openHome then builds from the started intent. Each call builds a new activity, and
        // earlier ones stay alive.
        storeLogin(who)
        prefs.edit().putString("profile_image", who.profile_pic).putString("email", who.email).commit()
        return openHome(launch())
    }

    /**
     * id 0 means the view itself, and any other id means its child with that id. The 100 ms of
     * looper time lets click handlers and navigation run.
     */
    private fun View.tap(id: Int = 0) { (if (id == 0) this else findViewById<View>(id)).performClick(); idleFor(100) }

    /**
     * Each poll first idles 20 ms of looper time so delayed posts run, then searches the visible
     * texts of the current fragment.
     */
    private fun HomeActivity.shows(text: String) = waitUntil("screen showing $text") { idleFor(20); text in texts(current(this).requireView()) }

    private fun HomeActivity.at(dest: Int) = waitUntil("destination ${resources.getResourceEntryName(dest)}") { idleFor(20); destination(this) == dest }

    /**
     * Taps inside the latest dialog shown: confirmations, the tip dialog and the review's OK.
     */
    private fun dialogTap(id: Int) = (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(id).tap()

    /** Home: near-me provider → profile → Services tab. */
    private fun HomeActivity.openServices() {
        // Both accounts sit at the harness's default coordinates, so the provider is near the
        // user, and the first row is taken as that provider.
        waitUntil("near-me list") { idleFor(20); view<RecyclerView>(R.id.rvNearBy).childCount > 0 }
        view<RecyclerView>(R.id.rvNearBy).getChildAt(0).tap(R.id.ivHomeCategory)
        at(R.id.otherUserProfileFragment)
        // Switches the profile to its services tab; row then waits until the priced skill shows.
        click(R.id.tv_service2)
        row(R.id.rvService, "Classic Cut")
    }

    /**
     * Finds the service group row that lists the skill, then, among its nested skill rows, the one
     * showing that name, and taps its checkbox.
     */
    private fun HomeActivity.check(skill: String) = row(R.id.rvService, skill).let { r ->
        val names = r.findViewById<RecyclerView>(R.id.rvServicesNames)
        (0 until names.childCount).map { names.getChildAt(it) }.first { skill in texts(it) }.tap(R.id.rbChecker)
    }

    /** Booking screen: the day at [pos] on the strip, after its slots arrive. */
    private fun HomeActivity.day(pos: Int) {
        // The strip starts with today's slots, so position 1 is tomorrow, the date book uses. A
        // day's slots are recognised by a new adapter instance, hence the identity check against
        // the adapter seen before the tap.
        waitUntil("today's slots") { idleFor(20); view<RecyclerView>(R.id.rvTimings).adapter != null }
        val before = view<RecyclerView>(R.id.rvTimings).adapter
        view<RecyclerView>(R.id.rvDates).getChildAt(pos).tap(R.id.clDate)
        waitUntil("slots of the day") { idleFor(20); view<RecyclerView>(R.id.rvTimings).adapter !== before }
    }

    /**
     * Slot labels use a dot, as in "10.00 AM", unlike the colon used in the appointment lists.
     */
    private fun HomeActivity.slot(label: String) = row(R.id.rvTimings, label)

    /** Books Classic Cut tomorrow at 10:00 through the screens, up to the payment screen. */
    private fun bookOnScreens(): HomeActivity {
        // Ends on the payment screen with Classic Cut booked for the user tomorrow at 10:00.
        val home = home(user)
        home.openServices(); home.check("Classic Cut"); home.click(R.id.btnBookApp)
        home.at(R.id.bookAppFragment); home.day(1)
        home.slot("10.00 AM").tap(); home.click(R.id.btnNext)
        home.at(R.id.paymentFragment)
        return home
    }

    /** Payment screen: picks the saved card; [cvv] goes into the CVV field. */
    private fun HomeActivity.payWithCard(cvv: String) {
        // Selecting the card's radio button fills the card label checked next; then the CVV is
        // typed and the order-review button pressed.
        row(R.id.rvPayments, "***4444").tap(R.id.rbSelectPay)
        assertEquals("Visa card ending with ***4444", view<TextView>(R.id.tvCardNo).text.toString())
        type(R.id.tvCVV, cvv); click(R.id.btnOrderReview)
    }

    @Test
    fun userPicksServicesOnProvidersProfile() {
        people()
        val home = home(user)
        home.openServices()
        val shown = texts(home.view(R.id.rvService))
        // These are people()'s prices, "$60" and "$100", with times in the "H hours MM minutes"
        // form.
        assertTrue(shown.toString(), shown.containsAll(listOf("Haircut", "Classic Cut", "1 hours 00 minutes", "$60", "Fade", "0 hours 30 minutes", "$100")))
        home.click(R.id.btnBookApp)
        // With no skill checked, a toast appears and the profile stays open.
        toast("Please select skills.")
        assertEquals(R.id.otherUserProfileFragment, destination(home))
        home.check("Fade"); home.click(R.id.btnBookApp)
        home.at(R.id.bookAppFragment)
    }

    @Test
    fun theBookingScreenOpensOnAPhoneSetToFrench() {
        people()
        val home = home(user)
        home.openServices(); home.check("Classic Cut")
        // The default locale is switched only around opening the booking screen and restored in
        // finally, so other tests keep theirs. The test passes when the screen opens and
        // tomorrow's slots load under French formatting.
        val was = Locale.getDefault()
        Locale.setDefault(Locale.FRANCE)
        try {
            home.click(R.id.btnBookApp)
            home.at(R.id.bookAppFragment); home.day(1)
        } finally { Locale.setDefault(was) }
    }

    @Test
    fun bookingOffersOnlyFreeSlotsAndNeedsOne() {
        people()
        // Another client's 10:00-11:00 booking puts 10.30 AM inside a taken hour.
        book("10:00", "11:00", account("Other Client", "other@example.com"))
        val home = home(user)
        home.openServices(); home.check("Classic Cut"); home.click(R.id.btnBookApp)
        home.at(R.id.bookAppFragment); home.day(1)
        val taken = home.slot("10.30 AM")
        // A taken slot is drawn in the blocked_date colour, and tapping it selects nothing, so
        // Next only shows a toast.
        assertEquals(ContextCompat.getColor(home, R.color.blocked_date), taken.findViewById<TextView>(R.id.tvTime).currentTextColor)
        taken.tap(); home.click(R.id.btnNext)
        toast("Select time slot.")
        assertEquals(R.id.bookAppFragment, destination(home))
        // 11.30 AM plus the one-hour Classic Cut ends at 12:30, clear of the other booking. The
        // booking is created when Next is pressed, before the payment screen opens.
        home.slot("11.30 AM").tap(); home.click(R.id.btnNext)
        toast("Appointment booked successfully.")
        home.at(R.id.paymentFragment)
        val mine = asUser(user) { api.appointmentList().blockingFirst().body.current }
        // The user's current list holds exactly this one booking, starting at 11:30.
        assertEquals(listOf("$tomorrow 11:30"), mine.map { it.date + " " + it.start_time })
    }

    @Test
    fun reviewOrderPayBySavedCardAndConfirmation() {
        people()
        val home = bookOnScreens()
        // Checks in order: with no card the card toast appears, with a card and an empty CVV the
        // CVV toast appears, and "012" is accepted with its leading zero kept as text.
        home.click(R.id.btnOrderReview)
        toast("Please select a card.")
        home.payWithCard("")
        toast("Please type valid CVV/CVC.")
        home.type(R.id.tvCVV, "012"); home.click(R.id.btnOrderReview)
        home.at(R.id.reviewOrderFragment)
        // $66.0 is Classic Cut's $60 plus the 10% shown on the screen, which is $6.
        home.shows("$66.0")
        val shown = texts(current(home).requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Leo Barber", "Haircut", "Classic Cut", "10%", "Visa card ending with ***4444")))
        home.click(R.id.btnPay)
        toast("Payment submitted; awaiting confirmation.")
        home.at(R.id.infoFragment)
        val id = asUser(user) { api.appointmentList().blockingFirst().body.current[0].id }
        // Paying leaves payment_status at "0", because the payment waits for confirmation.
        assertEquals("0", detail(id).payment_status)
        val d = detail(id)
        assertEquals("Your Service Order Number is: ${d.order_number}", home.view<TextView>(R.id.tvOrderNumber).text.toString())
        // Formats tomorrow in the default locale the way the confirmation screen does: weekday,
        // short month, day and year.
        assertEquals(java.text.SimpleDateFormat("EEEE MMM dd, yyyy").format(java.text.SimpleDateFormat("yyyy-MM-dd").parse(tomorrow)!!),
            home.view<TextView>(R.id.tvDateTime).text.toString())
        home.click(R.id.btnBackHome)
        // The back-home button starts a new HomeActivity instead of popping the stack.
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun tipWithSavedCardNeedsCvv() {
        people()
        // The job is completed through the API before the phone opens, so it lists under past
        // appointments.
        val id = book("10:00", "11:00").also { complete(it) }
        val home = home(user)
        tab(home, R.id.appointmentFragment2)
        home.click(R.id.btnPastAppoint)
        home.row(R.id.rvCurrentAppointments, "Completed").tap()
        home.at(R.id.userAppointmentDetailFragment)
        home.shows("Completed")
        home.click(R.id.btnAddTip)
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<EditText>(R.id.etAddTip).setText("5")
        dialogTap(R.id.btnAddtipp)
        home.at(R.id.paymentFragment)
        // In tip mode the payment screen's button reads "Pay".
        assertEquals("Pay", home.view<Button>(R.id.btnOrderReview).text.toString())
        home.payWithCard("")
        toast("Please type valid CVV/CVC.")
        // A refused CVV sends nothing, so the stored tip is still 0.
        assertEquals(0L, detail(id).tip_amount.toLong())
        home.type(R.id.tvCVV, "123"); home.click(R.id.btnOrderReview)
        home.at(R.id.userAppointmentDetailFragment)
        home.shows("You have Given tip of $5")
        // After a valid CVV the tip of 5 is stored and shown on the detail screen.
        assertEquals(5L, detail(id).tip_amount.toLong())
    }

    @Test
    fun userSeesCurrentAndPastAppointments() {
        people()
        // One pending and one completed booking: the current tab lists only the first and the past
        // tab only the second, one row each.
        book("10:00", "11:00"); complete(book("12:00", "12:30"))
        val home = home(user)
        tab(home, R.id.appointmentFragment2)
        // The appointment lists show dates as dd-MMM-yyyy.
        val day = java.text.SimpleDateFormat("dd-MMM-yyyy").format(java.text.SimpleDateFormat("yyyy-MM-dd").parse(tomorrow)!!)
        val cur = texts(home.row(R.id.rvCurrentAppointments, "Pending"))
        assertTrue(cur.toString(), cur.containsAll(listOf("Leo Barber", "Classic Cut", day, "10:00 AM-11:00 AM")))
        assertEquals(1, home.view<RecyclerView>(R.id.rvCurrentAppointments).adapter!!.itemCount)
        home.click(R.id.btnPastAppoint)
        val past = texts(home.row(R.id.rvCurrentAppointments, "Completed"))
        assertTrue(past.toString(), past.containsAll(listOf("Leo Barber", "Classic Cut", "12:00 PM-12:30 PM")))
        assertEquals(1, home.view<RecyclerView>(R.id.rvCurrentAppointments).adapter!!.itemCount)
    }

    @Test
    fun appointmentDetailOpensChatAndCancels() {
        people()
        // With two bookings for the user, the row has to be picked by its time text.
        book("10:00", "11:00"); val id = book("14:00", "15:00")
        val home = home(user)
        tab(home, R.id.appointmentFragment2)
        home.row(R.id.rvCurrentAppointments, "02:00 PM-03:00 PM").tap()
        home.at(R.id.userAppointmentDetailFragment)
        home.shows("Order Number: #${detail(id).order_number}")
        val shown = texts(current(home).requireView())
        // "1.00Hours" is book's total time "1.0" as the detail screen shows it.
        assertTrue(shown.toString(), shown.containsAll(listOf("Leo Barber", "leo@example.com", "Mia Client", "Pending", "1.00Hours")))
        home.click(R.id.btnChat)
        home.at(R.id.chatFragment)
        // Waits until the chat's progress view is gone, then idles so the screen settles before
        // going back.
        waitUntil("the chat's history") { home.view<View>(R.id.Progress_chat).visibility == View.GONE }
        idleFor(500)
        home.onBackPressed()
        home.at(R.id.userAppointmentDetailFragment); home.shows("Pending")
        home.click(R.id.btnCancel)
        toast("Appointment cancelled.")
        // The user's cancel sets status "3", the same status a provider's decline gives.
        assertEquals("3", detail(id).status)
    }

    @Test
    fun anAppointmentOfTwoServicesShowsTheirWholeTotal() {
        people()
        asUser(prov) {
            val beard = api.getServices().blockingFirst().body.first { it.service_name == "Beard" }
            // Prices Beard's first skill at 30 minutes for $40, which gives the provider two
            // service groups.
            api.addSkillsTimeAndPrice(JsonRawData(JsonArray().apply { add(JsonObject().apply {
                addProperty("skills_id", api.getSubSkills(beard.id.toString()).blockingFirst().body.skills[0].id); addProperty("time", "0.30")
                addProperty("price", "40"); addProperty("user_id", prov.id.toString()); addProperty("service_id", beard.id.toString()) }) })).blockingFirst()
        }
        val items = JsonArray()
        for (group in asUser(prov) { api.barberService(prov.id.toString()).blockingFirst() }.body)
            // Takes each group's first skill other than Fade: Classic Cut ($60) from Haircut and
            // Beard's skill ($40), so the expected total is $100.0.
            group.skills_price_times.first { it.skill_name != "Fade" }.let { s -> items.add(JsonObject().apply {
                addProperty("service_id", s.service_id); addProperty("skill_id", s.skills_id); addProperty("price", s.price) }) }
        asUser(user) { api.BookAnAppointment(JsonRawDataBookAnAppointment(prov.id, "1.30", tomorrow, "10:00 - 11:30", "10:00", items)).blockingFirst() }
        val home = home(user)
        tab(home, R.id.appointmentFragment2)
        home.row(R.id.rvCurrentAppointments, "10:00 AM-11:30 AM").tap()
        home.at(R.id.userAppointmentDetailFragment)
        waitUntil("both services") { idleFor(20); texts(current(home).requireView()).containsAll(listOf("Classic Cut", "Haircut", "Beard")) }
        assertEquals("$100.0", home.view<TextView>(R.id.tvTotal).text.toString())
    }

    @Test
    fun providerSeesNewCurrentAndPastRequests() {
        people()
        // Three bookings at three stages: 09:00 pending, 11:00 accepted and 14:00 completed. The
        // provider's default new tab lists only the pending one, the current tab shows the
        // accepted one as Ongoing, and the past tab shows the completed one.
        book("09:00", "10:00"); accept(book("11:00", "12:00")); complete(book("14:00", "15:00"))
        val home = home(prov)
        tab(home, R.id.appointmentFragment2)
        val fresh = texts(home.row(R.id.rvAppointments, "Mia Client"))
        // The provider's rows show times with a leading space and " - " between them.
        assertTrue(fresh.toString(), fresh.containsAll(listOf(" 09:00 AM - 10:00 AM", "Classic Cut", "Pending")))
        assertEquals(1, home.view<RecyclerView>(R.id.rvAppointments).adapter!!.itemCount)
        home.click(R.id.btnCurrent)
        assertTrue("Ongoing" in texts(home.row(R.id.rvAppointments, " 11:00 AM - 12:00 PM")))
        home.click(R.id.btnPast)
        assertTrue("Completed" in texts(home.row(R.id.rvAppointments, " 02:00 PM - 03:00 PM")))
    }

    @Test
    fun providerAcceptsCompletesAndDeclinesAndTheUserSeesIt() {
        people()
        val a = book("09:00", "10:00"); val b = book("11:00", "12:00")
        val home = home(prov)
        tab(home, R.id.appointmentFragment2)
        home.row(R.id.rvAppointments, " 09:00 AM - 10:00 AM").tap()
        home.at(R.id.appointmentDetailFragment); home.shows("Pending")
        // Each action needs the confirmation dialog's Yes. Accept leads to Ongoing, complete to
        // Completed and decline to Cancelled.
        home.click(R.id.btnAccept); dialogTap(R.id.btnYes)
        toast("Appointment accepted."); home.shows("Ongoing")
        home.click(R.id.btnCompleteJob); dialogTap(R.id.btnYes)
        toast("Job completed."); home.shows("Completed")
        home.onBackPressed()
        home.row(R.id.rvAppointments, " 11:00 AM - 12:00 PM").tap()
        home.at(R.id.appointmentDetailFragment); home.shows("Pending")
        home.click(R.id.btnDecline); dialogTap(R.id.btnYes)
        toast("Appointment declined."); home.shows("Cancelled")
        // The server's statuses are "2" for completed and "3" for declined.
        assertEquals(listOf("2", "3"), listOf(detail(a).status, detail(b).status))
        // The same outcomes then appear on the user's past tab.
        val phone = home(user)
        tab(phone, R.id.appointmentFragment2)
        phone.click(R.id.btnPastAppoint)
        phone.row(R.id.rvCurrentAppointments, "Completed"); phone.row(R.id.rvCurrentAppointments, "Cancelled")
    }

    /**
     * Decoded once per test instance; pick writes these bytes into each chosen file.
     */
    private val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0)

    /** Hands a small image to the screen as the Album picker's result. */
    private fun pick(name: String) {
        // sResult is the callback the review screen registered when its upload view was clicked,
        // so pick must follow that click. The file is written into the app's cache dir under name.
        AlbumActivity.sResult.onAction(arrayListOf(AlbumFile().apply { path = File(app.cacheDir, name).apply { writeBytes(png) }.absolutePath }))
        idleFor(50)
    }

    @Test
    fun reviewWithRatingTextAndImagesShowsOnProvidersReviews() {
        people()
        val id = book("10:00", "11:00").also { complete(it) }
        val home = home(user)
        tab(home, R.id.appointmentFragment2)
        home.click(R.id.btnPastAppoint)
        home.row(R.id.rvCurrentAppointments, "Completed").tap()
        home.at(R.id.userAppointmentDetailFragment); home.shows("Completed")
        home.click(R.id.btnGiveReviews)
        home.at(R.id.giveReviewsFragment)
        // Validation checks the review text before the rating.
        home.click(R.id.btnReviewSubmit); toast("Please add Review.")
        home.type(R.id.edAddReview, "Sharp cut, friendly barber"); home.click(R.id.btnReviewSubmit); toast("Please give rating.")
        home.view<AppCompatRatingBar>(R.id.rbAddReviewRating).rating = 4f
        home.click(R.id.ivUploadPicReview1); pick("r1.png")
        home.click(R.id.ivUploadPicReview2); pick("r2.png")
        home.click(R.id.btnReviewSubmit)
        toast("Review added successfully.")
        dialogTap(R.id.btnOk)
        home.at(R.id.userAppointmentDetailFragment); home.shows("Sharp cut, friendly barber")
        // review_status becomes 1 once the review is stored.
        assertEquals(1, detail(id).review_status)
        // A second phone of the user opens the provider's reviews tab to see the review as others
        // see it: the reviewer, 4 stars and both images.
        val other = home(user)
        other.openServices(); other.click(R.id.tv_review2)
        val row = other.row(R.id.rvReviews, "Sharp cut, friendly barber")
        assertTrue("Mia Client" in texts(row))
        assertEquals(4f, row.findViewById<AppCompatRatingBar>(R.id.ratingBar).rating)
        assertEquals(2, row.findViewById<RecyclerView>(R.id.rReviewsImages).adapter!!.itemCount)
    }

    private fun HomeActivity.openPoints(): HomeActivity {
        click(R.id.ivSettings); at(R.id.settingsFragment)
        click(R.id.tvMyPoints); at(R.id.myPointsFragment)
        return this
    }

    @Test
    fun pointsGrowWithCompletedPaidBookingsAndShrinkWhenRedeemed() {
        people()
        val id = book("15:00", "15:30", skill = "Fade")
        val card = asUser(user) { api.bankAccountsList().blockingFirst().body[0].id }
        // Pays through the API: 100 is paid toward a "110.00" total, with a commission of 10 at
        // 10%. Completing the job earns no points on its own; only after StubServer.markPaid do
        // 110.00 pts appear, worth $3.30, which is three cents a point.
        asUser(user) { api.addPayment(user.user_token, prov.id.toString(), card, id, 100, "110.00", 10, 10, "", "", "123", "card", id.toString()).blockingFirst() }
        complete(id)
        assertEquals(0.0, asUser(user) { api.mypoints().blockingFirst().body.redeem_points }, 0.0)
        StubServer.markPaid(id)
        var home = home(user).openPoints()
        home.shows("110.00 pts"); home.shows("$3.30")
        home.row(R.id.rvPointsHistory, "110 pts")

        home = bookOnScreens()
        home.payWithCard("123")
        home.at(R.id.reviewOrderFragment); home.shows("$66.0")
        // Apply leads to the points screen, where 100 points are entered and btn returns to the
        // order review.
        home.click(R.id.btnApply); home.at(R.id.myPointsFragment)
        home.shows("110.00 pts")
        home.type(R.id.edEnterPoints, "100"); home.click(R.id.btn)
        home.at(R.id.reviewOrderFragment)
        // 100 points at three cents each make -$3.00, taking $66 down to $63.00.
        home.shows("-$3.00"); home.shows("$63.00")
        home.click(R.id.btnPay)
        toast("Payment submitted; awaiting confirmation.")
        home.at(R.id.infoFragment)
        home = home(user).openPoints()
        // 110 - 100 leaves 10.00 pts. This second booking's payment is not marked paid, so it adds
        // no points, and the history lists both entries.
        home.shows("10.00 pts")
        home.row(R.id.rvPointsHistory, "-100 pts"); home.row(R.id.rvPointsHistory, "110 pts")
    }
}
