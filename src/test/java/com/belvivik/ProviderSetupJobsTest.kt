/*
 * Walks a provider account (type "3") through the onboarding and profile screens. The flow covers
 * OTP verification, choosing a service category, adding sub-skills with time and price, and
 * completing the profile with images. It also covers the profile's portfolio, services and reviews
 * tabs. Tests either drive the screens from the landing login, or seed state over the API and open
 * HomeActivity on the profile tab. The local asUser swaps the auth_key preference for a single
 * call and restores it, so seeding as one account does not change which token the app uses
 * afterwards. Lists are forced to an exact layout before reading, so bound rows exist as child
 * views.
 */
package com.belvivik

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.JsonRawData
import com.belvivik.Model.JsonRawDataBookAnAppointment
import com.belvivik.Model.JsonRawUploadReviewsData
import com.belvivik.api.ServiceGenerator.SERVER_URL
import com.belvivik.view.home.HomeActivity
import com.belvivik.view.profile.FeedsFullImageFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.app.album.AlbumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.time.LocalDate
import java.util.Base64

class ProviderSetupJobsTest : AppHarness() {
    private val pw = "Secret@123"

    /**
     * Saves the current auth_key and writes token with commit. The old value is restored in
     * finally, even when call throws; a key that was missing comes back as the empty default
     * rather than being removed.
     */
    private fun <T> asUser(token: String, call: () -> T): T {
        val old = prefs.getString("auth_key", "")
        prefs.edit().putString("auth_key", token).commit()
        try { return call() } finally { prefs.edit().putString("auth_key", old).commit() }
    }

    /** Landing -> Login screen -> types the provider's email and password. */
    private fun logIn(email: String): FragmentActivity {
        val a = launch()
        a.click(R.id.rlLogin)
        a.type(R.id.etEmail, email); a.type(R.id.etPassword, pw)
        a.click(R.id.rl_login)
        return a
    }

    private fun onboarding(email: String): FragmentActivity {
        // Registers the provider before logging in. The wait needs both the category screen and at
        // least one category row, because the list can be empty when the screen first appears.
        account("Pat Barber", email, "3")
        val a = logIn(email)
        waitUntil("service categories") { destination(a) == R.id.addServicePriceFragment && count(a, R.id.rvServices) > 0 }
        return a
    }

    /** The screen shown: on the provider's profile, the tab in its frame_container. */
    private fun screen(a: FragmentActivity): View? =
        (if (a is HomeActivity && destination(a) == R.id.myProfileFragment) a.supportFragmentManager.findFragmentById(R.id.frame_container)
        else current(a))?.view

    /**
     * Measures and lays out the list at exactly 1080x1920 on every call (0x40000000 is
     * MeasureSpec.EXACTLY), so rows bound since the last pass become readable children.
     */
    private fun rv(a: FragmentActivity, id: Int): RecyclerView? = screen(a)?.findViewById<RecyclerView>(id)
        ?.also { it.measure(1080 or 0x40000000, 1920 or 0x40000000); it.layout(0, 0, 1080, 1920) }

    /**
     * Gives 0 while the screen or list is absent, so polling conditions that call it do not throw.
     */
    private fun count(a: FragmentActivity, id: Int) = rv(a, id)?.adapter?.itemCount ?: 0

    /** The row of list [id] showing [text] on the screen shown, once it shows. */
    private fun screenRow(a: FragmentActivity, id: Int, text: String): View {
        var found: View? = null
        // Lays the list out again on each poll and keeps the first child whose texts contain text;
        // found is captured inside the lambda so the matched row can be returned.
        waitUntil("row $text") { rv(a, id)?.let { r -> (0 until r.childCount).map { r.getChildAt(it) }.firstOrNull { text in texts(it) } }?.also { found = it } != null }
        return found!!
    }

    private fun pick(d: Dialog, rowView: Int, item: Int) {
        d.findViewById<View>(rowView).performClick()
        // Clicking the row opens a chooser AlertDialog; the item is clicked through the ListView
        // using a view built by its own adapter, with its position and id.
        val list: ListView = (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).listView
        list.performItemClick(list.adapter.getView(item, null, list), item, list.adapter.getItemId(item))
    }

    /** On the skills screen: Classic Cut gets 1 hour 30 minutes for [price], then Save. */
    private fun priceClassicCut(a: FragmentActivity, price: String = "25") {
        screenRow(a, R.id.rvSkills, "Classic Cut").findViewById<View>(R.id.tvAddTimePrice).performClick()
        val d: Dialog = ShadowDialog.getLatestDialog()
        // Worked case: hours item 1 and minutes item 2 give 1 hour 30 minutes. After Done, the row
        // must show "1:30 Hours $ 25".
        pick(d, R.id.llHrs, 1); pick(d, R.id.llMin, 2)
        d.findViewById<EditText>(R.id.etPrice).setText(price)
        d.findViewById<View>(R.id.btnDone).performClick()
        assertTrue(texts(screenRow(a, R.id.rvSkills, "Classic Cut")).contains("1:30 Hours $ 25"))
        a.click(R.id.btnSave)
    }

    private fun image(name: String): String {
        val f = File(app.cacheDir, name)
        // Writes fixed image bytes into the cache dir and returns the path, for picked to hand to
        // the screen.
        f.writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))
        return f.path
    }

    /**
     * Sends the result straight to the picker's static callback; callers click an upload slot just
     * before.
     */
    private fun picked(path: String) = AlbumActivity.sResult.onAction(arrayListOf(AlbumFile().apply { this.path = path }))

    private fun haircutId() = api.getServices().blockingFirst().body.first { it.service_name == "Haircut" }.id

    /**
     * Seeds Classic Cut under Haircut over the API as p, with time "1.30" and price "25". These
     * are the values priceClassicCut enters through the screens.
     */
    private fun priced(p: com.belvivik.Model.login.Body) = asUser(p.user_token) {
        val sid = haircutId()
        val k = api.getSubSkills(sid.toString()).blockingFirst().body.skills.first { it.skill_name == "Classic Cut" }
        val o = JsonObject().apply {
            addProperty("skills_id", k.id.toString()); addProperty("time", "1.30"); addProperty("price", "25")
            addProperty("user_id", p.id.toString()); addProperty("service_id", sid.toString())
        }
        api.addSkillsTimeAndPrice(JsonRawData(JsonArray().apply { add(o) })).blockingFirst()
    }

    private fun myProfileTab(p: com.belvivik.Model.login.Body): HomeActivity {
        storeLogin(p)
        val home = openHome(launch())
        // Setting selectedItemId switches tabs the way a tap would; the wait covers the navigation
        // that follows.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.myProfileFragment
        waitUntil("my profile") { destination(home) == R.id.myProfileFragment }
        return home
    }

    @Test
    fun afterOtpAProviderPicksAServiceCategory() {
        // Signup goes over the API, so the first login lands on OTP verification; the code is read
        // back from the stub server.
        api.signup("Pat Barber", "pat@x.com", "9876543210", pw, "Mohali", "30.7", "76.7", "", "+91", "2", "3", "").blockingFirst()
        val a = logIn("pat@x.com")
        waitUntil("OTP screen") { destination(a) == R.id.verificationFragment }
        a.type(R.id.etPinView, StubServer.lastOtp("pat@x.com")!!)
        a.click(R.id.rlSubmit)
        waitUntil("categories") { destination(a) == R.id.addServicePriceFragment && count(a, R.id.rvServices) > 0 }
        assertTrue(texts(a.view(R.id.rvServices)).containsAll(listOf("Haircut", "Beard")))
        // Continuing with no category selected is refused with a toast, and the screen does not
        // change.
        a.click(R.id.rlNSignUp)
        assertEquals("Please select atleast one service.", lastToast())
        assertEquals(R.id.addServicePriceFragment, destination(a))
        screenRow(a, R.id.rvServices, "Beard").performClick()
        // Tapping a category opens its skills screen, which must be titled with that category and
        // list its skills.
        waitUntil("Beard skills") { destination(a) == R.id.selectSkillsFragment && texts(a.view(R.id.rvSkills)).contains("Beard Trim") }
        assertEquals("Beard", a.view<android.widget.TextView>(R.id.txtTitle).text.toString())
    }

    @Test
    fun aProviderAddsASubSkillAndSetsTimeAndPrice() {
        val a = onboarding("pat@x.com")
        screenRow(a, R.id.rvServices, "Haircut").performClick()
        screenRow(a, R.id.rvSkills, "Classic Cut")
        // tvAddMore opens a name dialog; confirming it with btnnDelYes must add the new skill as a
        // row.
        a.click(R.id.tvAddMore)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edEnterSkillName).setText("Razor Art")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnnDelYes).performClick()
        screenRow(a, R.id.rvSkills, "Razor Art")
        priceClassicCut(a)
        waitUntil("back on categories") { destination(a) == R.id.addServicePriceFragment }
        assertTrue(texts(screenRow(a, R.id.rvServices, "Haircut")).contains("Classic Cut"))
        // userid is the id the login flow stored. barberService must then hold exactly one service
        // with one priced skill, and 1 hour 30 minutes must be stored as "1.30".
        val me = prefs.getString("userid", "")!!
        val saved = api.barberService(me).blockingFirst().body.single().skills_price_times.single()
        assertEquals(listOf("Classic Cut", "1.30", "25"), listOf(saved.skill_name, saved.time, saved.price))
        // Editing a saved skill updates it at once.
        screenRow(a, R.id.rvServices, "Haircut").performClick()
        screenRow(a, R.id.rvSkills, "Classic Cut").findViewById<View>(R.id.ivEdit).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etPrice).setText("30")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDone).performClick()
        waitUntil("update") { lastToast() == "Skill updated successfully." }
        // The server now holds the new price on the same single skill.
        assertEquals("30", api.barberService(me).blockingFirst().body.single().skills_price_times.single().price)
    }

    @Test
    fun theSkillDialogRefusesAnEmptyPriceAndAnExistingSkillShowsTheServerMessage() {
        val a = onboarding("pat@x.com")
        screenRow(a, R.id.rvServices, "Haircut").performClick()
        screenRow(a, R.id.rvSkills, "Fade").findViewById<View>(R.id.tvAddTimePrice).performClick()
        val d: Dialog = ShadowDialog.getLatestDialog()
        // Hours are checked before price, so an untouched dialog reports hours first; once time is
        // picked, the missing price is reported.
        d.findViewById<View>(R.id.btnDone).performClick()
        assertEquals("Please select hours.", lastToast())
        pick(d, R.id.llHrs, 1); pick(d, R.id.llMin, 2)
        d.findViewById<View>(R.id.btnDone).performClick()
        assertEquals("Please select price.", lastToast())
        a.click(R.id.tvAddMore)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edEnterSkillName).setText("Fade")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnnDelYes).performClick()
        // The server's refusal text reaches the toast, and nothing has been saved for the
        // provider.
        waitUntil("server refusal") { lastToast()?.contains("This skill already exists.") == true }
        assertTrue(api.barberService(prefs.getString("userid", "")!!).blockingFirst().body.isEmpty())
    }

    @Test
    fun aProviderCompletesTheProfileWithImagesAndReachesHome() {
        val a = onboarding("pat@x.com")
        screenRow(a, R.id.rvServices, "Haircut").performClick()
        priceClassicCut(a)
        waitUntil("categories") { destination(a) == R.id.addServicePriceFragment }
        // Once a skill is priced, rlNSignUp leads on. The completion screen then checks the
        // description first and the images second, each with its own toast.
        a.click(R.id.rlNSignUp)
        assertEquals(R.id.completeProfileFragment, destination(a))
        a.click(R.id.btnSignUp)
        assertEquals("Please enter Description.", lastToast())
        a.type(R.id.etAddDesc, "Sharp fades and beard work")
        a.click(R.id.btnSignUp)
        assertEquals("Please select all images.", lastToast())
        a.click(R.id.ivUploadPic1); picked(image("one.png"))
        a.click(R.id.ivUploadPic2); picked(image("two.png"))
        a.click(R.id.btnSignUp)
        var done: Dialog? = null
        // Only a showing dialog that contains btnSubmit counts as the success dialog.
        waitUntil("success dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.btnSubmit) != null }?.also { done = it } != null }
        done!!.findViewById<View>(R.id.btnSubmit).performClick()
        // Drains every started intent from the shadow, so HomeActivity is found wherever it falls
        // in the order.
        val started = generateSequence { shadowOf(a).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), HomeActivity::class.java.name in started)
        assertTrue(a.isFinishing)
        val me = api.getprofile(prefs.getString("userid", "")!!).blockingFirst().body
        assertEquals("Sharp fades and beard work", me.description)
        assertEquals(2, me.provider_portfolios.size)
        // A fresh login reports complete_profile_status "1" once the profile is finished.
        assertEquals("1", api.login("pat@x.com", pw, "2", "").blockingFirst().body.complete_profile_status)
    }

    @Test
    fun aProviderSeesTheProfileAddsAPortfolioImageAndOpensItFullScreen() {
        val p = account("Pat Barber", "pat@x.com", "3")
        val home = myProfileTab(p)
        waitUntil("profile") { screen(home)?.findViewById<android.widget.TextView>(R.id.tvUserName)?.text.toString() == "Pat Barber" }
        assertEquals("Mohali", screen(home)!!.findViewById<android.widget.TextView>(R.id.tvuserAddress).text.toString())
        screen(home)!!.findViewById<View>(R.id.tvMyFollowers).performClick()
        assertEquals("You dont have any followers", lastToast())
        // The portfolio list starts with one tile that opens the picker; picking an image makes
        // two items, with the new image at index 1.
        waitUntil("add-photo tile") { count(home, R.id.rvPortFolio) == 1 }
        rv(home, R.id.rvPortFolio)!!.getChildAt(0).performClick()
        picked(image("work.png"))
        waitUntil("portfolio image") { count(home, R.id.rvPortFolio) == 2 }
        val path = api.getprofile(p.id.toString()).blockingFirst().body.provider_portfolios.single().image
        rv(home, R.id.rvPortFolio)!!.getChildAt(1).performClick()
        waitUntil("portfolio screen") { destination(home) == R.id.portfolioFragment && count(home, R.id.rvPortfolio) == 1 }
        rv(home, R.id.rvPortfolio)!!.getChildAt(0).performClick()
        idleFor(100)
        val full = home.supportFragmentManager.findFragmentByTag("dialog") as FeedsFullImageFragment
        assertTrue(full.dialog!!.isShowing)
        // The full-screen dialog is found under the tag "dialog", and its image is the stored path
        // prefixed with SERVER_URL.
        assertEquals(SERVER_URL + path, full.image)
    }

    @Test
    fun myServicesShowTheSavedPricesAndEditGoesThroughTheSkillsScreen() {
        val p = account("Pat Barber", "pat@x.com", "3")
        priced(p)
        // Prices are seeded over the API, so the services tab shows them without onboarding. Time
        // "1.30" reads "1 hours 30 minutes" in this tab but "1:30 Hours" on the skills screen.
        val home = myProfileTab(p)
        home.view<View>(R.id.tv_service).performClick()
        val haircut = screenRow(home, R.id.rviewMyServicess32, "Haircut")
        assertTrue(texts(haircut).containsAll(listOf("Classic Cut", "1 hours 30 minutes", "$25")))
        screen(home)!!.findViewById<View>(R.id.rvUploadPic2).performClick()
        screenRow(home, R.id.rviewMyServicess32, "Haircut").findViewById<View>(R.id.editServices).performClick()
        waitUntil("skills screen") { destination(home) == R.id.selectSkillsFragment2 }
        assertTrue(texts(screenRow(home, R.id.rvSkills, "Classic Cut")).contains("1:30 Hours $ 25"))
    }

    @Test
    fun theReviewsTabShowsWhatCustomersWrote() {
        val p = account("Pat Barber", "pat@x.com", "3")
        priced(p)
        val c = account("Cara Client", "cara@x.com", "2")
        // A review needs a finished appointment. The client books Classic Cut, the provider
        // accepts and completes the job, then the client reviews it, and each step runs under its
        // own token.
        val k = asUser(p.user_token) { api.getSubSkills(haircutId().toString()).blockingFirst().body.skills.first { it.skill_name == "Classic Cut" } }
        val items = JsonArray().apply { add(JsonObject().apply { addProperty("skill_id", k.id.toString()) }) }
        val appt = asUser(c.user_token) {
            // The booking date is one day after today, with a 10:00 to 11:30 slot matching the
            // 1.30 duration.
            api.BookAnAppointment(JsonRawDataBookAnAppointment(p.id, "1.30", LocalDate.now().plusDays(1).toString(), "10:00-11:30", "10:00", items)).blockingFirst().body.id
        }
        asUser(p.user_token) {
            api.AcceptDeclineAppointment(appt.toString(), "3", "1").blockingFirst()
            api.completeJob(appt).blockingFirst()
        }
        asUser(c.user_token) { api.addReviews(JsonRawUploadReviewsData(appt, "5", p.id, "Best fade in town", JsonArray())).blockingFirst() }
        val home = myProfileTab(p)
        home.view<View>(R.id.tv_review).performClick()
        val review = screenRow(home, R.id.rvUserReviews, "Best fade in town")
        assertTrue(texts(review).contains("Cara Client"))
    }
}
