/*
 * Robolectric tests for the customer's discovery screens: Home, categories, search, near-me with
 * its filter and map, notifications, and picking a place during registration. Each test first
 * seeds accounts, skills, bookings or chat messages through the harness's api or a socket, often
 * while holding another account's token through actingAs. It then opens Home with a simulated GPS
 * fix and checks the rows, navigation destinations, dialogs and toasts that appear. The two shadow
 * classes at the end replace Geocoder lookups and Filter threading, but only for the test whose
 * @Config names them.
 */
package com.belvivik

import android.Manifest
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.os.Handler
import android.os.Looper
import android.widget.CheckBox
import android.widget.Filter
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belvivik.Model.JsonRawData
import com.belvivik.Model.JsonRawDataBookAnAppointment
import com.belvivik.Model.login.Body
import com.belvivik.api.ServiceGenerator
import com.belvivik.view.category.FullImageFragment
import com.belvivik.view.home.HomeActivity
import com.belvivik.view.nearby.FilterDialogFragment
import com.belvivik.view.nearby.NearByFragment
import com.dalvadex.user.ui.activities.common.MyNewMapActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Jobs 12-17 and place picking: finding providers from a customer's home screen. */
class DiscoveryJobsTest : AppHarness() {

    /**
     * Swaps the "auth_key" preference to u's token while f runs and restores the earlier value in
     * finally, so the earlier login comes back even when f throws; commit() writes synchronously,
     * so each value is stored before the next step runs.
     */
    private fun <T> actingAs(u: Body, f: () -> T): T {
        val before = prefs.getString("auth_key", "")
        prefs.edit().putString("auth_key", u.user_token).commit()
        try { return f() } finally { prefs.edit().putString("auth_key", before).commit() }
    }

    /** A verified provider who priced one skill, as the provider's own phone does it. */
    private fun provider(name: String, lat: String, lng: String, service: String, skill: String): Body {
        val p = account(name, name.lowercase(Locale.ROOT).replace(" ", ".") + "@pro.test", "3", lat = lat, lng = lng)
        actingAs(p) {
            // first { } throws if the catalogue has no service or skill with the given name, which
            // fails the test at setup; blockingFirst waits for the first emission.
            val sid = api.getServices().blockingFirst().body.first { it.service_name == service }.id
            val k = api.getSubSkills(sid.toString()).blockingFirst().body.skills.first { it.skill_name == skill }
            val item = JsonObject().apply {
                // Time and price are sent as strings: one priced skill of "0.30" for "25".
                addProperty("skills_id", k.id.toString()); addProperty("time", "0.30"); addProperty("price", "25")
                addProperty("user_id", p.id.toString()); addProperty("service_id", sid.toString())
            }
            // The body is a one-element array, so each provider offers exactly one skill.
            api.addSkillsTimeAndPrice(JsonRawData(JsonArray().apply { add(item) })).blockingFirst()
        }
        return p
    }

    /** Logs [u] in, puts the phone at Mohali and opens Home. */
    private fun home(u: Body): HomeActivity {
        storeLogin(u)
        // Permissions, the enabled GPS provider and the fix must all be in place before launch(),
        // so the screens that read location find them from the start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.7046; longitude = 76.7179; time = System.currentTimeMillis()
        })
        val h = openHome(launch())
        // A bound categories adapter is taken as the sign that Home has loaded.
        waitUntil("home") { rv(h, R.id.rlCategories).adapter != null }
        return h
    }

    /**
     * Relies on account's defaults for role and position, unlike provider, which passes "3" and
     * coordinates.
     */
    private fun customer() = account("Uma Kaur", "uma@user.test")

    private fun rv(a: FragmentActivity, id: Int) = a.view<RecyclerView>(id)

    /** The visible rows' texts, after a layout pass. */
    private fun rows(list: RecyclerView): List<List<String>> {
        // The short idle lets pending layout bind the rows; only attached children are read, so
        // rows scrolled off screen are missing from the result.
        idleFor(50)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /**
     * Throws if no visible row contains the text. It idles before the click so the rows are bound,
     * and after it so the click's navigation or dialog has settled.
     */
    private fun clickRow(list: RecyclerView, text: String) {
        idleFor(50)
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }.performClick()
        idleFor(50)
    }

    /**
     * Waits because the destination may change only after the back press has been processed.
     */
    private fun back(a: FragmentActivity, dest: Int) {
        a.onBackPressedDispatcher.onBackPressed()
        waitUntil("back") { destination(a) == dest }
    }

    @Test
    fun homeShowsBannersCategoriesNearMeAndChatBadgeAndEachButtonOpensItsScreen() {
        // Sits close to the fix that home() simulates; the second provider is farther away, and
        // both are expected in near-me.
        val near = provider("Arjun Fade", "30.7100", "76.7200", "Haircut", "Fade")
        provider("Bela Beard", "30.7500", "76.7800", "Beard", "Beard Trim")
        val u = customer()
        // Sends a chat from the near provider to the customer over a direct socket before Home
        // opens, so Home can show an unread count of 1. The emit happens in the connect handler,
        // and the latch drops when a "send_message" event arrives.
        val s = IO.socket(ServiceGenerator.SERVER_URL)
        val sent = CountDownLatch(1)
        s.on("send_message") { sent.countDown() }
        s.on(Socket.EVENT_CONNECT) {
            s.emit("send_messages", JSONObject().put("userid", near.id).put("user2Id", u.id).put("message", "Hi Uma").put("messageType", 0))
        }
        s.connect()
        // Fails the test if no "send_message" event arrives within ten seconds.
        assertTrue(sent.await(10, TimeUnit.SECONDS))
        s.disconnect()

        val h = home(u)
        waitUntil("near me") { rv(h, R.id.rvNearBy).adapter?.itemCount == 2 }
        assertEquals(2, h.view<ViewPager>(R.id.viewPager).adapter!!.count)
        // The strip shows seven categories and then "More", taken from the first text of each
        // visible row.
        assertEquals(listOf("Haircut", "Beard", "Coloring", "Styling", "Skin Care", "Massage", "Nails", "More"),
            rows(rv(h, R.id.rlCategories)).map { it[0] })
        assertEquals("1", h.view<TextView>(R.id.tvMessageleft).text.toString())
        assertEquals(View.VISIBLE, h.view<View>(R.id.relLeftmessage).visibility)

        // Assumes the first near-me row is the near provider; its id must arrive as the "Id"
        // argument of the profile screen.
        rv(h, R.id.rvNearBy).getChildAt(0).findViewById<View>(R.id.ivHomeCategory).performClick()
        idleFor(50)
        assertEquals(R.id.otherUserProfileFragment, destination(h))
        assertEquals(near.id.toString(), current(h).requireArguments().getString("Id"))
        // Pairs each Home button with the screen it must open. The loop goes back to Home before
        // every click, including the first, which leaves the profile opened above.
        for ((button, screen) in listOf(R.id.search to R.id.searchHomeFragment, R.id.tvSeeAll to R.id.nearByFragment,
                R.id.ivChat to R.id.inboxListFragment, R.id.ivNotification to R.id.notificationFragment, R.id.ivSettings to R.id.settingsFragment)) {
            back(h, R.id.homeFragment2)
            h.click(button)
            assertEquals(screen, destination(h))
            // Waits for the inbox's progress view to hide, so its loading is finished before the
            // next back press.
            if (screen == R.id.inboxListFragment) waitUntil("inbox") { h.view<View>(R.id.Progress_chat).visibility == View.GONE }
        }
    }

    @Test
    fun moreListsEveryCategoryAndOpensOne() {
        val h = home(customer())
        clickRow(rv(h, R.id.rlCategories), "More")
        assertEquals(R.id.moreCategoryFragment, destination(h))
        val all = rv(h, R.id.rvMoreCategory)
        // Scrolls to each position and collects the first text of the rows then visible;
        // distinct() drops the repeats caused by overlapping scroll windows and keeps names in
        // order of first appearance.
        val names = (0 until all.adapter!!.itemCount).flatMap { all.scrollToPosition(it); rows(all).map { r -> r[0] } }.distinct()
        assertEquals(listOf("Haircut", "Beard", "Coloring", "Styling", "Skin Care", "Massage", "Nails", "Makeup"), names)
        clickRow(all, "Makeup")
        assertEquals(R.id.categoryFragment, destination(h))
        assertEquals("Makeup", h.view<TextView>(R.id.tvTitle).text.toString())
        // No provider was seeded under Makeup, so the empty-state view must appear.
        waitUntil("no provider in Makeup") { h.view<View>(R.id.tvNoData).visibility == View.VISIBLE }
    }

    @Test
    fun categoryListsItsProvidersAndTheNameFilterNarrowsThem() {
        val arjun = provider("Arjun Fade", "30.7100", "76.7200", "Haircut", "Fade")
        provider("Karan Clipper", "30.7300", "76.7500", "Haircut", "Classic Cut")
        provider("Bela Beard", "30.7500", "76.7800", "Beard", "Beard Trim")
        val h = home(customer())
        clickRow(rv(h, R.id.rlCategories), "Haircut")
        assertEquals("Haircut", h.view<TextView>(R.id.tvTitle).text.toString())
        val list = rv(h, R.id.rvCategories)
        waitUntil("providers") { list.adapter?.itemCount == 2 }
        assertEquals(setOf("Arjun Fade", "Karan Clipper"), rows(list).map { it[0] }.toSet())
        // Tapping a row's image opens a FullImageFragment under the tag "dialog".
        list.getChildAt(0).findViewById<View>(R.id.clImage).performClick(); idleFor(50)
        assertTrue((h.supportFragmentManager.findFragmentByTag("dialog") as FullImageFragment).dialog!!.isShowing)
        // "arj" and later "ARJ" both keep the matching provider, so the name filter must match
        // regardless of case.
        h.type(R.id.searchCategory, "arj")
        assertEquals(listOf("Arjun Fade"), rows(list).map { it[0] })
        h.type(R.id.searchCategory, "zed")
        assertEquals(View.VISIBLE, h.view<View>(R.id.tvNoProvider).visibility)
        // An empty query must show the list again with both Haircut providers.
        h.type(R.id.searchCategory, "")
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(setOf("Arjun Fade", "Karan Clipper"), rows(list).map { it[0] }.toSet())
        h.type(R.id.searchCategory, "ARJ")
        clickRow(list, "Arjun Fade")
        assertEquals(R.id.otherUserProfileFragment, destination(h))
        assertEquals(arjun.id.toString(), current(h).requireArguments().getString("Id"))
        // Returns to Home through the bottom navigation rather than back, while the portfolio
        // dialog is still open.
        h.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.homeFragment2
        waitUntil("home again") { destination(h) == R.id.homeFragment2 }
        // the portfolio dialog is still open, and comes back when the screen is made again
        assertTrue((restored(h).supportFragmentManager.findFragmentByTag("dialog") as FullImageFragment).dialog!!.isShowing)
    }

    @Test
    fun searchListsMatchingProvidersAndShowsTheEmptyState() {
        provider("Arjun Fade", "30.7100", "76.7200", "Haircut", "Fade")
        val bela = provider("Bela Beard", "30.7500", "76.7800", "Beard", "Beard Trim")
        val h = home(customer())
        h.click(R.id.search)
        assertEquals("Search Barber", h.view<TextView>(R.id.tvTitle).text.toString())
        val list = rv(h, R.id.rvSearchHome)
        h.type(R.id.searchHome, "trim")
        waitUntil("results") { list.adapter?.itemCount == 1 }
        val row = rows(list)[0]
        assertEquals("Bela Beard", row[0])
        // Expects a distance like "3.4miles away": digits, a dot, one digit and then "miles away"
        // with no space.
        assertTrue(row.toString(), "Beard Trim" in row && row.any { it.matches(Regex("\\d+\\.\\dmiles away")) })
        clickRow(list, "Bela Beard")
        assertEquals(bela.id.toString(), current(h).requireArguments().getString("Id"))
        // Returns to the search screen, where the query field is reused for the empty-state check.
        back(h, R.id.searchHomeFragment)
        h.type(R.id.searchHome, "nobody")
        waitUntil("empty state") { h.view<View>(R.id.tv_whennodata).visibility == View.VISIBLE }
        assertEquals(0, rv(h, R.id.rvSearchHome).adapter!!.itemCount)
    }

    @Test
    fun nearMeListsProvidersTheFilterNarrowsThemAndTheMapHasTheirPositions() {
        // The expected list order follows the seeded coordinates' growing distance from the
        // simulated fix; the third provider lies far from the other two.
        val arjun = provider("Arjun Fade", "30.7100", "76.7200", "Haircut", "Fade")
        provider("Bela Beard", "30.7500", "76.7800", "Beard", "Beard Trim")
        provider("Chetan Color", "31.6340", "74.8723", "Coloring", "Highlights")
        val h = home(customer())
        h.click(R.id.tvSeeAll)
        val list = rv(h, R.id.rlNearBy)
        waitUntil("near by") { list.adapter?.itemCount == 3 }
        assertEquals(listOf("Arjun Fade", "Bela Beard", "Chetan Color"), rows(list).map { it[0] })
        assertTrue(rows(list)[0].toString(), "Haircut" in rows(list)[0] && rows(list)[0].any { it.endsWith(" miles away") })

        h.click(R.id.ivFilter)
        val dialog = current(h).childFragmentManager.findFragmentByTag("dialog") as FilterDialogFragment
        val boxes = dialog.requireView().findViewById<RecyclerView>(R.id.rvFilters)
        // Waits until the filter dialog has loaded its eight services before ticking any boxes.
        waitUntil("services") { boxes.adapter?.itemCount == 8 }
        // Ticks Haircut and Coloring in whichever visible rows carry those names.
        for (name in listOf("Haircut", "Coloring"))
            (0 until boxes.childCount).map { boxes.getChildAt(it) }.first { name in texts(it) }.findViewById<CheckBox>(R.id.filterCheck).performClick()
        // Setting the radius to 50 of a maximum of 200 must update the label before Apply is
        // pressed.
        dialog.requireView().findViewById<SeekBar>(R.id.seekbar).progress = 50
        assertEquals("50/200 miles", dialog.requireView().findViewById<TextView>(R.id.txtMiles1).text.toString())
        dialog.requireView().findViewById<View>(R.id.btnApply).performClick()
        // Of the two ticked categories, only the Haircut provider lies within 50 miles of the fix,
        // so the toast must report one provider.
        waitUntil("filtered") { lastToast() == "1 provider found." }
        assertEquals(listOf("Arjun Fade"), rows(list).map { it[0] })

        h.click(R.id.ivLoc)
        assertEquals(View.VISIBLE, h.view<View>(R.id.mapList).visibility)
        assertEquals(View.VISIBLE, h.view<View>(R.id.ivList).visibility)
        // The fragment's filtered list must hold exactly one entry, whose user carries the seeded
        // id and the coordinates as strings.
        val marker = (current(h) as NearByFragment).listNearby.single().user
        assertEquals(listOf(arjun.id, "30.7100", "76.7200"), listOf(marker.id, marker.lat, marker.lng))
        h.click(R.id.ivList)
        assertEquals(View.VISIBLE, list.visibility)
        clickRow(list, "Arjun Fade")
        assertEquals(arjun.id.toString(), current(h).requireArguments().getString("Id"))
        // Leaves the filter open and rebuilds the screen; no assertion follows, so the check is
        // that restoring with the dialog open does not throw.
        back(h, R.id.nearByFragment); h.click(R.id.ivFilter)
        restored(h) // the open filter is made again with the screen
    }

    @Test
    fun notificationsShowTheBookingAndTheFollowOthersMade() {
        val pro = provider("Arjun Fade", "30.7100", "76.7200", "Haircut", "Fade")
        val u = customer()
        // The booking and the follow are made with the customer's token, so the provider becomes
        // their recipient.
        actingAs(u) {
            // Uses the skill id of the first priced skill in the provider's first service entry.
            val skill = api.barberService(pro.id.toString()).blockingFirst().body[0].skills_price_times[0].skills_id
            val day = LocalDate.now().plusDays(3).toString()
            // Books three days ahead, so the date is always in the future; the date is ISO text
            // such as "2030-01-04", followed by the slot, its start time and a list holding the
            // one skill.
            api.BookAnAppointment(JsonRawDataBookAnAppointment(pro.id, "0.30", day, "10:00-10:30", "10:00",
                JsonArray().apply { add(JsonObject().apply { addProperty("skill_id", skill.toString()) }) })).blockingFirst()
            api.follow(pro.id).blockingFirst()
        }
        val h = home(pro)
        h.click(R.id.ivNotification)
        assertEquals("Notifications", h.view<TextView>(R.id.tvTitle).text.toString())
        val list = rv(h, R.id.rvNotifications)
        waitUntil("notifications") { list.adapter?.itemCount == 2 }
        val shown = rows(list)
        // The follow, made after the booking, is expected in the first row, as its name and
        // message.
        assertEquals(listOf("Uma Kaur", "Uma Kaur started following you."), shown[0].take(2))
        assertTrue(shown[1].toString(), shown[1][1].startsWith("Uma Kaur booked an appointment on "))
        // The follow row has exactly three texts.
        assertEquals(3, shown[0].size)
        assertEquals(View.GONE, h.view<View>(R.id.tvNoNotifications).visibility)
    }

    @Test
    @Config(shadows = [DiscoveryPlaceBook::class, DiscoveryFilterThread::class])
    fun aPlacePickedOnTheMapReturnsToRegister() {
        // Must be set before the map screen searches, because the Geocoder shadow answers only
        // from this list.
        DiscoveryPlaceBook.places = listOf(Address(Locale.US).apply {
            featureName = "Sector 17"; setAddressLine(0, "Sector 17, Chandigarh, India"); latitude = 30.741; longitude = 76.7821
        })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val start = launch()
        start.click(R.id.rlCreateAcc)
        assertEquals(R.id.registerFragment, destination(start))
        start.click(R.id.etLocation)
        // Registration asks for the map screen for a result; the test reads that request instead
        // of letting it launch.
        val asked = shadowOf(start).nextStartedActivityForResult
        assertEquals(MyNewMapActivity::class.java.name, asked.intent.component!!.className)

        // Builds the map screen from the same intent, so it receives whatever extras registration
        // sent.
        val map = Robolectric.buildActivity(MyNewMapActivity::class.java, asked.intent).setup().get()
        // Lowercase text still finds the place, because the shadow's match ignores case.
        map.findViewById<TextView>(R.id.place_search).text = "sector 17"
        val found = map.findViewById<RecyclerView>(R.id.places_recycler_view)
        waitUntil("places") { found.adapter!!.itemCount == 1 }
        // The row joins the feature name with the first address line.
        assertEquals(listOf("Sector 17, Sector 17, Chandigarh, India"), rows(found).map { it[0] })
        found.getChildAt(0).performClick()
        // The screen finishes itself after a row is picked; the result is read only after that.
        waitUntil("picked") { map.isFinishing }
        val picked = shadowOf(map).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        assertEquals(listOf("Sector 17, Chandigarh, India", "30.741", "76.7821"),
            listOf("address", "latitude", "longitude").map { picked.getStringExtra(it) })

        // Hands the map's result back to registration as if the map screen had returned it.
        shadowOf(start).receiveResult(asked.intent, Activity.RESULT_OK, picked)
        idleFor(50)
        assertEquals("Sector 17, Chandigarh, India", start.view<TextView>(R.id.etLocation).text.toString())
        // The picked coordinates must also be stored as strings in preferences.
        assertEquals(listOf("30.741", "76.7821"), listOf(prefs.getString("latitude", ""), prefs.getString("longitude", "")))
    }
}

/** The phone's geocoding service: answers place names from [places]. */
@Implements(Geocoder::class)
class DiscoveryPlaceBook {
    /**
     * A static list that every lookup reads; a test sets it before any search runs.
     */
    companion object { var places: List<Address> = emptyList() }

    @Implementation
    fun getFromLocationName(name: String, max: Int, a: Double, b: Double, c: Double, d: Double, listener: Geocoder.GeocodeListener) {
        // Keeps the addresses whose first line contains the name, ignoring case, and caps them at
        // max; the four bounding-box numbers are unused, and the listener runs at once on the
        // calling thread.
        listener.onGeocode(places.filter { it.getAddressLine(0).contains(name, true) }.take(max))
    }
}

/** A phone filters on a worker thread and publishes on the main one (Robolectric's own shadow runs both at once). */
@Implements(Filter::class)
class DiscoveryFilterThread {
    /**
     * Robolectric injects the Filter instance that this shadow stands in for.
     */
    @field:RealObject lateinit var real: Filter

    /**
     * Filtering runs on a new thread, and publishing plus the listener call are posted to the main
     * looper, so a test sees the results only after that looper runs.
     */
    @Implementation
    fun filter(text: CharSequence?, listener: Filter.FilterListener?) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            // FilterResults is a nested class loaded by name, so it can serve as the parameter
            // type for the reflective publishResults call; both filter methods are protected, so
            // reflection is used to reach them.
            val results = Class.forName("android.widget.Filter\$FilterResults")
            val r = ReflectionHelpers.callInstanceMethod<Any>(real, "performFiltering", from(CharSequence::class.java, text))
            main.post {
                ReflectionHelpers.callInstanceMethod<Any>(real, "publishResults", from(CharSequence::class.java, text), from(results, r))
                // The results' count field, read through reflection, is what the listener
                // receives.
                listener?.onFilterComplete(ReflectionHelpers.getField(r, "count"))
            }
        }.start()
    }
}
