/*
 * Drives HomeActivity under Robolectric through another user's profile, the signed-in user's own
 * profile, the follower and following lists and the edit-profile form, and checks each screen
 * against data read back from the API. Setup helpers build state through direct API calls before
 * any screen opens: provider prices a service and uploads portfolio pictures, review takes a
 * booking through to a posted review, and follow links two accounts. Screen helpers store a login,
 * launch home, navigate, then wait for a destination id. profileOf then reads the server copy, so
 * assertions can compare what the screen did with what was stored.
 */
package com.belvivik

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.ImageJsonRawData
import com.belvivik.Model.JsonRawData
import com.belvivik.Model.JsonRawDataBookAnAppointment
import com.belvivik.Model.JsonRawUploadReviewsData
import com.belvivik.Model.login.Body
import com.belvivik.api.ServiceGenerator.SERVER_URL
import com.belvivik.view.home.HomeActivity
import com.dalvadex.user.ui.activities.common.MyNewMapActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.app.album.AlbumActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDate

/** Jobs 18, 19, 22, 39, 40, 43: profiles, following, reviews and editing one's profile. */
class ProfileJobsTest : AppHarness() {
    /**
     * The bytes decoded from this Base64 text are the content of every picture file these tests
     * upload. Flag 0 is Base64.DEFAULT.
     */
    private val png = Base64.decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0)

    /**
     * Writes those bytes to a file of this name in the app cache, replacing any earlier file, and
     * returns the absolute path. The path is used both for upload and for the album picker's
     * result.
     */
    private fun image(name: String) = File(app.cacheDir, name).apply { writeBytes(png) }.absolutePath

    /** A provider who priced Classic Cut and put [photos] pictures in the portfolio, on the provider's own phone. */
    private fun provider(name: String, email: String, photos: Int = 0): Body {
        // The portfolio is filled afterwards while acting as this provider.
        val p = pricedProvider(name, email)
        asUser(p) {
            // Uploads each picture n in 1..photos as w<n>.png with type text "portofolio" and
            // keeps the image path of the first data entry of each reply. All the paths then go to
            // one addPortfolio call. With photos = 2 there are two uploads and one addPortfolio
            // holding two paths. With 0, no request is made.
            if (photos > 0) api.addPortfolio(ImageJsonRawData(ArrayList((1..photos).map { n ->
                api.fileUpload("image".toRequestBody(), MultipartBody.Part.createFormData("image", "w$n.png",
                    File(image("w$n.png")).asRequestBody("image/png".toMediaTypeOrNull())), "portofolio".toRequestBody())
                    .blockingFirst().data[0].image }))).blockingFirst()
        }
        return p
    }

    /** [c] books [p]'s Classic Cut, [p] accepts and completes it, and [c] reviews it. */
    private fun review(c: Body, p: Body, text: String) {
        // Reads the provider's first service and its first priced skill as the client sees them.
        // The booking needs that skill's service id, skill id and price.
        val s = asUser(c) { api.barberService(p.id.toString()).blockingFirst() }.body[0].skills_price_times[0]
        // The booking's item list holds just that one skill.
        val items = JsonArray().apply { add(JsonObject().apply {
            addProperty("service_id", s.service_id); addProperty("skill_id", s.skills_id); addProperty("price", s.price) }) }
        // Books tomorrow, 10:00 to 11:30, so the slot is in the future on any run date. The
        // reply's body id names the appointment for the steps below.
        val appt = asUser(c) { api.BookAnAppointment(JsonRawDataBookAnAppointment(p.id, "1.30",
            LocalDate.now().plusDays(1).toString(), "10:00 - 11:30", "10:00", items)).blockingFirst().body.id }
        // Acceptance runs before completeJob, in the order the doc comment gives. blockingFirst
        // makes each request finish before the next one starts.
        asUser(p) { api.AcceptDeclineAppointment(appt.toString(), "3", "1").blockingFirst(); api.completeJob(appt).blockingFirst() }
        // Posts rating "4.0" with an empty JSON array. The text is what the reviews assertions
        // later search for.
        asUser(c) { api.addReviews(JsonRawUploadReviewsData(appt, "4.0", p.id, text, JsonArray())).blockingFirst() }
    }

    /**
     * Creates the follow through the API alone, acting as the follower.
     */
    private fun follow(by: Body, to: Body) = asUser(by) { api.follow(to.id).blockingFirst() }

    /**
     * The login is stored before launch, so home opens already signed in as this account.
     */
    private fun home(me: Body): HomeActivity { storeLogin(me); return openHome(launch()) }

    /** Home's near-me strip -> the provider's picture -> their profile. */
    private fun openProfile(me: Body): HomeActivity {
        val h = home(me)
        // Waits for exactly one near-me row. Each test using this helper creates a single
        // provider, so that row is theirs.
        waitUntil("near me") { h.view<RecyclerView>(R.id.rvNearBy).adapter?.itemCount == 1 }
        h.row(R.id.rvNearBy, null).findViewById<View>(R.id.ivHomeCategory).performClick()
        // Gives navigation 100 ms to settle. The destination is then checked once, without
        // polling.
        idleFor(100)
        assertEquals(R.id.otherUserProfileFragment, destination(h))
        return h
    }

    /**
     * Defaults to the customer profile destination. The last test passes myProfileFragment when a
     * provider opens the same tab.
     */
    private fun myProfile(me: Body, dest: Int = R.id.userprofileFragment): HomeActivity {
        val h = home(me)
        // Setting selectedItemId switches tabs the same way a tap on the bottom bar does.
        h.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.myProfileFragment
        waitUntil("my profile") { destination(h) == dest }
        return h
    }

    /**
     * Returns a TextView's current text as a String so it can be compared with plain strings.
     */
    private fun HomeActivity.text(id: Int) = view<TextView>(id).text.toString()

    private fun back(h: HomeActivity, dest: Int) {
        // Goes back through the dispatcher, then polls until the expected destination is showing.
        h.onBackPressedDispatcher.onBackPressed()
        waitUntil("back") { destination(h) == dest }
    }

    /**
     * Reads whose profile as seen by who. With one argument, an account reads its own profile.
     * Tests use it to check server state after screen actions.
     */
    private fun profileOf(who: Body, whose: Body = who) = asUser(who) { api.getprofile(whose.id.toString()).blockingFirst().body }

    @Test
    fun anotherUsersProfileShowsItsDetailsPortfolioServicesAndReviewsTabs() {
        // Two portfolio pictures should give the portfolio list exactly two items.
        val leo = provider("Leo Barber", "leo@example.com", photos = 2)
        // Sets the address and description that the profile header must show.
        asUser(leo) { api.editprofile("Leo Barber", "Sector 17", "30.7046", "76.7179", "Fades since 2010", "").blockingFirst() }
        val mia = account("Mia Client", "mia@example.com")
        val h = openProfile(mia)
        waitUntil("profile") { h.text(R.id.tvOtherName) == "Leo Barber" }
        // Neither account follows the other yet, so both counts read 0 and the button offers
        // Follow.
        assertEquals(listOf("Sector 17", "Fades since 2010", "0", "0", "Follow"),
            listOf(R.id.tvOtherAddress, R.id.tvOtherDesc, R.id.tvFollowers, R.id.tvFollowings, R.id.btnFollow).map { h.text(it) })
        assertEquals(2, h.view<RecyclerView>(R.id.rvPortFolio).adapter!!.itemCount)
        // The empty-portfolio note stays hidden because pictures exist.
        assertEquals(View.GONE, h.view<View>(R.id.tvNoPortofolios).visibility)

        // The services tab must list the priced service under its category and show the booking
        // button.
        h.click(R.id.tv_service2)
        assertTrue(texts(h.row(R.id.rvService, "Haircut")).contains("Classic Cut"))
        assertEquals(View.VISIBLE, h.view<View>(R.id.btnBookApp).visibility)

        h.click(R.id.tv_review2)
        // Nobody has reviewed this provider, so the empty note must appear.
        waitUntil("no reviews yet") { h.view<View>(R.id.otherNoReviews).visibility == View.VISIBLE }
        restored(h) // the tabs are made again from the saved state
    }

    @Test
    fun followAndUnfollowFromAProfileAndFromTheListsChangeTheCounts() {
        val leo = provider("Leo Barber", "leo@example.com")
        val mia = account("Mia Client", "mia@example.com")
        val ana = account("Ana Friend", "ana@example.com")
        // Gives the client one follower, so the own-profile counts later read 1 and 1.
        follow(ana, mia)
        var h = openProfile(mia)
        waitUntil("profile") { h.text(R.id.btnFollow) == "Follow" }
        h.click(R.id.btnFollow)
        // Both the label and the follower count must change before the test continues.
        waitUntil("followed") { h.text(R.id.btnFollow) == "Unfollow" && h.text(R.id.tvFollowers) == "1" }
        // The server's stored follower count for the provider must also read 1.
        assertEquals(1, profileOf(mia, leo).followerscount)
        h.click(R.id.btnFollow)
        waitUntil("unfollowed") { h.text(R.id.btnFollow) == "Follow" && h.text(R.id.tvFollowers) == "0" }
        // Following again leaves the client following the provider when the own-profile checks
        // begin.
        h.click(R.id.btnFollow)
        waitUntil("followed again") { h.text(R.id.tvFollowers) == "1" }

        h = myProfile(mia)
        waitUntil("counts") { h.text(R.id.tvMyFollowers) == "1" && h.text(R.id.tvMyFollowings) == "1" }
        h.click(R.id.tvMyFollowers)
        assertEquals(R.id.followersFragment, destination(h))
        // Follows back the account listed as a follower. After back, the following count must rise
        // to 2.
        h.row(R.id.rvFollowers, "Ana Friend").findViewById<View>(R.id.btnFollow).performClick()
        toast("You are now following Ana Friend.")
        back(h, R.id.userprofileFragment)
        waitUntil("following 2") { h.text(R.id.tvMyFollowings) == "2" }

        h.click(R.id.tvMyFollowings)
        assertEquals(R.id.followingFragment, destination(h))
        // Unfollowing from the list must drop the provider's row and leave one row. The server
        // count must then return to 0.
        h.row(R.id.rvFollowings, "Leo Barber").findViewById<View>(R.id.btnUnFollow).performClick()
        toast("You have unfollowed Leo Barber.")
        waitUntil("Leo gone") { h.rows(R.id.rvFollowings).map { texts(it)[0] } == listOf("Ana Friend") }
        back(h, R.id.userprofileFragment)
        waitUntil("following 1") { h.text(R.id.tvMyFollowings) == "1" }
        assertEquals(0, profileOf(mia, leo).followerscount)
    }

    @Test
    fun aProvidersReviewsTabListsWhatCustomersWrote() {
        val leo = provider("Leo Barber", "leo@example.com")
        // The reviewer is a different account from the viewer, so the tab shows someone else's
        // review.
        review(account("Cara Client", "cara@example.com"), leo, "Best fade in town")
        val h = openProfile(account("Mia Client", "mia@example.com"))
        h.click(R.id.tv_review2)
        val r = texts(h.row(R.id.rvReviews, "Best fade in town"))
        // The row's texts serve as the failure message if the reviewer's name is missing.
        assertTrue(r.toString(), r.contains("Cara Client"))
        assertEquals(View.GONE, h.view<View>(R.id.otherNoReviews).visibility)
    }

    @Test
    fun aCustomerSeesTheirProfileAndReviewsAndHidesThem() {
        val leo = provider("Leo Barber", "leo@example.com")
        val cara = account("Cara Client", "cara@example.com")
        val mia = account("Mia Client", "mia@example.com")
        // The review is written by the same account whose own profile opens next.
        review(cara, leo, "Best fade in town")
        val h = myProfile(cara)
        waitUntil("profile") { h.text(R.id.tvUserName) == "Cara Client" }
        val r = texts(h.row(R.id.rvReviews, "Best fade in town"))
        assertTrue(r.toString(), r.contains("Leo Barber"))
        assertEquals(View.GONE, h.view<View>(R.id.noReviews).visibility)
        // A checked switch means the reviews are shown.
        assertTrue(h.view<CheckBox>(R.id.rbReviewsSwitch).isChecked)

        h.click(R.id.rbReviewsSwitch)
        // Polls the server until rating_review_status reads "0".
        waitUntil("hidden") { profileOf(cara).rating_review_status == "0" }
        // current(h) supplies the owner used for the BaseViewModel lookup.
        val screen = androidx.lifecycle.ViewModelProvider(current(h))[com.belvivik.base.BaseViewModel::class.java]
        // Waiting until commonResponse holds the hide reply means the screen has handled it before
        // the switch state is asserted.
        waitUntil("the reply on screen") { screen.commonResponse.value?.data is com.belvivik.Model.hideReviews.Model_hideReviews }
        assertFalse(h.view<CheckBox>(R.id.rbReviewsSwitch).isChecked)
        // While the review is hidden, the provider's review list, read by a third account, is
        // empty.
        assertTrue(asUser(mia) { api.userReviewsList(leo.id.toString()).blockingFirst().body }.isEmpty())
        h.click(R.id.rbReviewsSwitch)
        waitUntil("shown") { profileOf(cara).rating_review_status == "1" }
        assertTrue(h.view<CheckBox>(R.id.rbReviewsSwitch).isChecked)

        // See all opens the full reviews list, which must contain the same review.
        h.click(R.id.tvSeeAll)
        assertEquals(R.id.userReviewsFragment, destination(h))
        h.row(R.id.rvUserReviews, "Best fade in town")
    }

    /**
     * Waits for the own name so the profile data has loaded before edit is tapped. Both edit tests
     * use this helper.
     */
    private fun editScreen(me: Body): HomeActivity {
        val h = myProfile(me)
        waitUntil("profile") { h.text(R.id.tvUserName) == me.name }
        h.click(R.id.btnEditProfile)
        assertEquals(R.id.editProfileFragment, destination(h))
        return h
    }

    @Test
    fun editProfileSavesNameLocationDescriptionAndPhoto() {
        // Fine location is granted before the screen opens, so the location field's flow runs with
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val cara = account("Cara Client", "cara@example.com")
        val h = editScreen(cara)
        // The form starts from the stored profile values.
        assertEquals(listOf("Cara Client", "cara@example.com", "Mohali"), listOf(R.id.etName, R.id.etEmail, R.id.etLocation).map { h.text(it) })

        h.type(R.id.etName, "Cara Singh")
        h.type(R.id.etAddDesc, "Loves short cuts")
        h.click(R.id.etLocation)
        // The location tap must have started the map activity for a result. That request is
        // inspected and then answered.
        val asked = shadowOf(h).nextStartedActivityForResult
        assertEquals(MyNewMapActivity::class.java.name, asked.intent.component!!.className)
        // Answers as the map screen would, with latitude and longitude passed as strings.
        shadowOf(h).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("address", "Sector 17, Chandigarh, India")
            .putExtra("latitude", "30.741").putExtra("longitude", "76.7821").putExtra("name", "Sector 17"))
        idleFor(50)
        assertEquals("Sector 17, Chandigarh, India", h.text(R.id.etLocation))
        h.click(R.id.ivAddImage)
        // Invokes the album picker's result callback directly with one file path, instead of
        // driving AlbumActivity.
        AlbumActivity.sResult.onAction(arrayListOf(AlbumFile().apply { path = image("me.png") }))
        idleFor(50)

        // Update must save the form and return to the profile, which then shows the new name and
        // description.
        h.click(R.id.btnUpdate)
        waitUntil("back on the profile") { destination(h) == R.id.userprofileFragment }
        waitUntil("saved values shown") { h.text(R.id.tvUserName) == "Cara Singh" && h.text(R.id.tvAbout) == "Loves short cuts" }
        val saved = profileOf(cara)
        // The map reply's address and coordinates must be stored as location, lat and lng.
        assertEquals(listOf("Sector 17, Chandigarh, India", "30.741", "76.7821"), listOf(saved.location, saved.lat, saved.lng))
        // The uploaded photo URL must begin with SERVER_URL and contain /user/. The URL itself is
        // the failure message.
        assertTrue(saved.profile_pic, saved.profile_pic.startsWith(SERVER_URL) && "/user/" in saved.profile_pic)
        // The same URL must also be saved in prefs under profile_image.
        assertEquals(saved.profile_pic, prefs.getString("profile_image", ""))
    }

    @Test
    fun editProfileRefusesAnEmptyName() {
        val cara = account("Cara Client", "cara@example.com")
        val h = editScreen(cara)
        // The name is emptied while another field changes, so the refusal can only come from the
        // name.
        h.type(R.id.etName, "")
        h.type(R.id.etAddDesc, "Changed")
        h.click(R.id.btnUpdate)
        toast("Enter name.")
        // After 300 ms the form must still be showing and the server must keep the old name.
        idleFor(300)
        assertEquals(R.id.editProfileFragment, destination(h))
        assertEquals("Cara Client", profileOf(cara).name)
    }

    @Test
    fun followersAndFollowingListsOpenFromEachOwnProfile() {
        val leo = provider("Leo Barber", "leo@example.com")
        val mia = account("Mia Client", "mia@example.com")
        val ana = account("Ana Friend", "ana@example.com")
        // Gives the provider two followers and one following, so the counts read 2 and 1.
        follow(mia, leo); follow(ana, leo); follow(leo, ana)
        // A provider's profile tab lands on myProfileFragment rather than the default.
        val h = myProfile(leo, R.id.myProfileFragment)
        waitUntil("counts") { h.text(R.id.tvMyFollowers) == "2" && h.text(R.id.tvMyFollowings) == "1" }
        h.click(R.id.tvMyFollowers)
        assertEquals(R.id.followersFragment, destination(h))
        h.row(R.id.rvFollowers, "Ana Friend")
        // Compared as a set because the list order is not checked.
        assertEquals(setOf("Mia Client", "Ana Friend"), h.rows(R.id.rvFollowers).map { texts(it)[0] }.toSet())
        back(h, R.id.myProfileFragment)
        waitUntil("counts again") { h.text(R.id.tvMyFollowings) == "1" }
        h.click(R.id.tvMyFollowings)
        assertEquals(R.id.followingFragment, destination(h))
        h.row(R.id.rvFollowings, "Ana Friend")

        // The client follows only the provider and has no followers.
        val m = myProfile(mia)
        waitUntil("mia's counts") { m.text(R.id.tvMyFollowers) == "0" && m.text(R.id.tvMyFollowings) == "1" }
        m.click(R.id.tvMyFollowers)
        // With zero followers, tapping the count only shows a toast and stays on the profile.
        toast("You dont have any followers")
        assertEquals(R.id.userprofileFragment, destination(m))
        m.click(R.id.tvMyFollowings)
        m.row(R.id.rvFollowings, "Leo Barber")
    }
}
