/*
 * Drives the settings screen reached from home and the screens it opens: item lists per account
 * type, the notification switch, card management, blocked users, earnings with refunds,
 * transactions, and the terms and privacy pages. paidBooking builds a booking through the API,
 * adds a card and records a payment. Unless paid is false, it also marks the payment paid through
 * StubServer, so the earnings and transaction screens have data. settings stores a login,
 * optionally puts a photo URL in prefs, then launches home and opens settings. at, back and opens
 * wrap each navigation step with a wait on the destination.
 */
package com.belvivik

import android.app.AlertDialog
import android.util.Base64
import android.app.Dialog
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.belvivik.Model.JsonRawData
import com.belvivik.Model.JsonRawDataBookAnAppointment
import com.belvivik.Model.login.Body
import com.belvivik.api.ServiceGenerator.SERVER_URL
import com.belvivik.view.home.HomeActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Jobs 44, 45, 47, 48, 50, 51, 11: settings and what it opens. */
class SettingsJobsTest : AppHarness() {
    /** [c] books [p]'s Classic Cut, [p] accepts, [c] pays with a card, and the payment counts as paid if [paid]. */
    private fun paidBooking(c: Body, p: Body, paid: Boolean = true): Int {
        // Takes the provider's first priced skill, whose ids and price the booking needs.
        val s = asUser(c) { api.barberService(p.id.toString()).blockingFirst() }.body[0].skills_price_times[0]
        val items = JsonArray().apply { add(JsonObject().apply {
            addProperty("service_id", s.service_id); addProperty("skill_id", s.skills_id); addProperty("price", s.price) }) }
        // Books tomorrow, 10:00 to 11:30, so the slot is in the future on any run date.
        val id = asUser(c) { api.BookAnAppointment(JsonRawDataBookAnAppointment(p.id, "1.30",
            LocalDate.now().plusDays(1).toString(), "10:00 - 11:30", "10:00", items)).blockingFirst().body.id }
        // The provider only accepts here. The job is not completed before payment.
        asUser(p) { api.AcceptDeclineAppointment(id.toString(), "3", "1").blockingFirst() }
        asUser(c) {
            api.addBankAccount("HDFC", "4111111111111111", "Mia Client", "12", "2040").blockingFirst()
            // Pays with the first card listed for the client, which is the card just added.
            val card = api.bankAccountsList().blockingFirst().body[0].id
            // The whole-number 25 is what the earnings row and the provider's transaction later
            // show as $25.
            api.addPayment(c.user_token, p.id.toString(), card, id, 25, "27.50", 2, 10, "", "", "123", "card", id.toString()).blockingFirst()
        }
        // With paid false the payment stays unmarked, so the client's transaction list starts
        // empty until the test marks it.
        if (paid) StubServer.markPaid(id)
        return id
    }

    /**
     * Base64 text decoded into the picture file uploaded as a profile photo.
     */
    private val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="

    private fun settings(me: Body, photo: String? = null): HomeActivity {
        storeLogin(me)
        // commit writes synchronously, so the photo URL is in prefs before home launches.
        if (photo != null) prefs.edit().putString("profile_image", photo).commit()
        val h = openHome(launch())
        // Opens settings from home's settings icon and waits for its destination.
        h.click(R.id.ivSettings); at(h, R.id.settingsFragment)
        return h
    }

    private fun at(h: HomeActivity, dest: Int) = waitUntil("destination") { destination(h) == dest }

    private fun back(h: HomeActivity, dest: Int) { h.onBackPressedDispatcher.onBackPressed(); at(h, dest) }

    private fun HomeActivity.text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Keeps only the visible items, in this order. Each account type's expected labels can then be
     * compared as one list, with hidden items left out.
     */
    private fun visibleItems(h: HomeActivity) = listOf(R.id.tvMyPosts, R.id.tvMyPoints, R.id.tvMyEarnings, R.id.tvMyTrans,
        R.id.tvBankAcc, R.id.tvViewCal, R.id.tvBlocked, R.id.tvChangePass, R.id.tvTerms, R.id.tvPolicy, R.id.tvLogout)
        .map { h.view<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    /**
     * Each item must open its destination, and back must return to settings. The next call
     * therefore starts from the same screen.
     */
    private fun opens(h: HomeActivity, item: Int, dest: Int) { h.click(item); at(h, dest); back(h, R.id.settingsFragment) }

    @Test
    fun settingsShowsTheItemsOfTheUserTypeAndEachOpensItsScreen() {
        val mia = account("Mia Client", "mia@example.com")
        val leo = pricedProvider()
        // Uploads a picture with type "profile" and keeps the returned path. SERVER_URL is
        // prefixed to it to form the photo URL stored in prefs.
        val pic = asUser(mia) { api.fileUpload("image".toRequestBody(), MultipartBody.Part.createFormData("image", "me.png",
            File(app.cacheDir, "me.png").apply { writeBytes(Base64.decode(png, 0)) }.asRequestBody("image/png".toMediaTypeOrNull())),
            "profile".toRequestBody()).blockingFirst().data[0].image }
        var h = settings(mia, SERVER_URL + pic)
        assertEquals(listOf("Mia Client", "mia@example.com"), listOf(h.text(R.id.tvName), h.text(R.id.tvEmail)))
        // createdFromResId -1 means the drawable did not come from a resource, so this waits until
        // the loaded photo is showing.
        waitUntil("photo") { h.view<ImageView>(R.id.ivProfile).drawable.let { it != null && shadowOf(it).createdFromResId == -1 } }
        // A client sees points and no earnings, with client wording for the calendar and blocked
        // items.
        assertEquals(listOf("My posts", "My points", "My Transactions", "Cards", "View Calendar", "Blocked Provider",
            "Change password", "Terms and conditions", "Privacy policy", "Log out"), visibleItems(h))
        opens(h, R.id.tvMyPosts, R.id.myPostsFragment)
        opens(h, R.id.tvMyPoints, R.id.myPointsFragment)
        opens(h, R.id.tvMyTrans, R.id.userTransFragment)
        opens(h, R.id.tvBankAcc, R.id.bankAccFragment)
        opens(h, R.id.tvBlocked, R.id.blockedFragment)
        opens(h, R.id.tvChangePass, R.id.changePasswordFragment)
        // Tapping the name also opens the profile tab.
        opens(h, R.id.tvName, R.id.myProfileFragment)

        // A provider sees earnings instead of points, and different labels on the same view ids.
        h = settings(leo)
        assertEquals("Leo Barber", h.text(R.id.tvName))
        assertEquals(listOf("My posts", "My earnings", "Transactions History", "Cards", "My Calendar", "Blocked Users",
            "Change password", "Terms and conditions", "Privacy policy", "Log out"), visibleItems(h))
        opens(h, R.id.tvMyEarnings, R.id.myEarningsFragment)
        opens(h, R.id.tvMyTrans, R.id.myTransFragment)
        opens(h, R.id.tvViewCal, R.id.viewCalenderFragment)
    }

    @Test
    fun theNotificationsSwitchKeepsItsStateAfterReopening() {
        val mia = account("Mia Client", "mia@example.com")
        val h = settings(mia)
        val toggle = h.view<CompoundButton>(R.id.toggle_notify)
        // Before any tap, the switch background is the on drawable.
        assertEquals(R.drawable.toggle, shadowOf(toggle.background).createdFromResId)
        h.click(R.id.toggle_notify)
        // Polls the server until notification_status reads "0".
        waitUntil("server off") { asUser(mia) { api.getprofile(mia.id.toString()).blockingFirst().body.notification_status } == "0" }
        // Leaving for home and reopening settings rebuilds the screen, so the off drawable shows
        // that the state was kept.
        back(h, R.id.homeFragment2)
        h.click(R.id.ivSettings); at(h, R.id.settingsFragment)
        assertEquals(R.drawable.toggle_off, shadowOf(h.view<View>(R.id.toggle_notify).background).createdFromResId)
    }

    /**
     * Finds the entry by its text in the newest AlertDialog rather than by position. first throws
     * if no entry matches.
     */
    private fun pick(item: String) {
        val d = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val list = d.listView
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        shadowOf(list).performItemClick(i); idleFor(50)
    }

    @Test
    fun bankCardsAreAddedEditedMadeDefaultAndDeletedAndBadCardsAreRefused() {
        val mia = account("Mia Client", "mia@example.com")
        val h = settings(mia)
        h.click(R.id.tvBankAcc); at(h, R.id.bankAccFragment)
        waitUntil("no cards") { h.view<View>(R.id.tvNoCards).visibility == View.VISIBLE }

        h.click(R.id.btnAddBankAcc); at(h, R.id.editBankAccFragment)
        // Each Update with one more field filled must show the next message. This checks the
        // validation order: bank name, a 16-digit number, a matching confirmation, holder name,
        // month, then year.
        h.click(R.id.btnUpdateAcc); toast("Enter Bank Name.")
        h.type(R.id.etBankName, "HDFC"); h.type(R.id.etCardNumber, "41111111")
        h.click(R.id.btnUpdateAcc); toast("Card number required 16 character.")
        h.type(R.id.etCardNumber, "4111111111111111"); h.type(R.id.etConfirmAcc, "4111111111111112")
        h.click(R.id.btnUpdateAcc); toast("Card Number and Confirm Card Number must be same.")
        h.type(R.id.etConfirmAcc, "4111111111111111")
        h.click(R.id.btnUpdateAcc); toast("Enter Card Holder Name.")
        h.type(R.id.etHolderName, "Mia Client")
        h.click(R.id.btnUpdateAcc); toast("Enter Expiry Month.")
        h.click(R.id.expiryMEdit); pick("12")
        h.click(R.id.btnUpdateAcc); toast("Enter Expiry Year.")
        // None of the refused attempts stored a card on the server.
        assertTrue(asUser(mia) { api.bankAccountsList().blockingFirst().body }.isEmpty())
        // A year two ahead keeps the expiry in the future on any run date.
        h.click(R.id.expiryYEdit); pick((LocalDate.now().year + 2).toString())
        h.click(R.id.btnUpdateAcc); at(h, R.id.bankAccFragment)
        var r = h.row(R.id.rvBankAcc, "HDFC")
        // The number is shown masked, and the first card added is marked default.
        assertTrue(texts(r).containsAll(listOf("Mia Client", "**** **** **11 1111")))
        assertEquals(View.VISIBLE, r.findViewById<View>(R.id.tvDefault).visibility)

        h.click(R.id.btnAddBankAcc); at(h, R.id.editBankAccFragment)
        h.type(R.id.etBankName, "Chase"); h.type(R.id.etCardNumber, "5500000000000004"); h.type(R.id.etConfirmAcc, "5500000000000004")
        h.type(R.id.etHolderName, "Mia C"); h.click(R.id.expiryMEdit); pick("06")
        h.click(R.id.expiryYEdit); pick((LocalDate.now().year + 3).toString())
        h.click(R.id.btnUpdateAcc); at(h, R.id.bankAccFragment)
        r = h.row(R.id.rvBankAcc, "Chase")
        // A second card starts out non-default.
        assertEquals(View.GONE, r.findViewById<View>(R.id.tvDefault).visibility)
        // Clicking its radio button must leave it as the single default on the server.
        r.findViewById<CompoundButton>(R.id.rbSet).performClick()
        waitUntil("default") { asUser(mia) { api.bankAccountsList().blockingFirst().body }.single { it.default_bank == "1" }.bank_name == "Chase" }

        // Editing fills the form with the full unmasked number. A short number is then refused
        // again.
        h.row(R.id.rvBankAcc, "HDFC").findViewById<View>(R.id.ivEdit).performClick(); at(h, R.id.editBankAccFragment)
        assertEquals("4111111111111111", h.text(R.id.etCardNumber))
        h.type(R.id.etCardNumber, "4111")
        h.click(R.id.btnUpdateAcc); toast("Card number required 16 character.")
        h.type(R.id.etCardNumber, "4111111111111111"); h.type(R.id.etBankName, "HDFC Gold")
        h.click(R.id.btnUpdateAcc); at(h, R.id.bankAccFragment)
        // Delete asks for confirmation in a dialog. Yes must remove both the row and the server
        // entry, leaving only the other card.
        h.row(R.id.rvBankAcc, "HDFC Gold").findViewById<View>(R.id.ivDelete).performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btnDelYes).performClick()
        waitUntil("deleted") { h.rows(R.id.rvBankAcc).map { texts(it)[0] } == listOf("Chase") }
        assertEquals(listOf("Chase"), asUser(mia) { api.bankAccountsList().blockingFirst().body }.map { it.bank_name })
    }

    @Test
    fun blockedUsersAreListedAndUnblocked() {
        val leo = pricedProvider()
        val mia = account("Mia Client", "mia@example.com")
        // Blocks the provider through the API before the screen opens.
        asUser(mia) { api.blockUser(leo.id.toString()).blockingFirst() }
        val h = settings(mia)
        h.click(R.id.tvBlocked); at(h, R.id.blockedFragment)
        // The button in the blocked row unblocks. The empty note and the server list both confirm
        // it.
        h.row(R.id.rvBlockedListing, "Leo Barber").findViewById<View>(R.id.btnBlock).performClick()
        waitUntil("no one blocked") { h.view<View>(R.id.tvNoData).visibility == View.VISIBLE }
        assertTrue(asUser(mia) { api.blockedList().blockingFirst().body }.isEmpty())
    }

    @Test
    fun aProviderSeesEarningsAndRefundsAPayment() {
        val leo = pricedProvider()
        val id = paidBooking(account("Mia Client", "mia@example.com"), leo)
        // The order number, read as the provider, is the text that identifies the earnings row.
        val order = asUser(leo) { api.appointmentDetails(id.toString()).blockingFirst().body.order_number }
        val h = settings(leo)
        h.click(R.id.tvMyEarnings); at(h, R.id.myEarningsFragment)
        val r = h.row(R.id.rvMyEarnings, "Money sent for Order No: $order")
        assertTrue(texts(r).toString(), "$25" in texts(r))
        // After a successful refund, the button in that row must become hidden.
        r.findViewById<View>(R.id.btnRefund).performClick()
        toast("Refund done successfully.")
        waitUntil("refunded") { h.row(R.id.rvMyEarnings, "Money sent for Order No: $order").findViewById<View>(R.id.btnRefund).visibility == View.GONE }
    }

    @Test
    fun userAndProviderSeeTheirTransactions() {
        val leo = pricedProvider()
        val mia = account("Mia Client", "mia@example.com")
        // The payment is recorded but not marked, so the client's list starts empty.
        val id = paidBooking(mia, leo, paid = false)
        var h = settings(mia)
        h.click(R.id.tvMyTrans); at(h, R.id.userTransFragment)
        waitUntil("no transactions") { h.view<View>(R.id.tvNoTransactions).visibility == View.VISIBLE }
        StubServer.markPaid(id)
        val order = asUser(leo) { api.appointmentDetails(id.toString()).blockingFirst().body.order_number }
        // Reopening settings reloads the list after the payment has been marked.
        h = settings(mia)
        h.click(R.id.tvMyTrans); at(h, R.id.userTransFragment)
        assertTrue(texts(h.row(R.id.userTransrecycle, "Money send for order number: $order")).toString().contains("$"))

        h = settings(leo)
        h.click(R.id.tvMyTrans); at(h, R.id.myTransFragment)
        val r = texts(h.row(R.id.rvTransactions, "Mia Client"))
        assertTrue(r.toString(), "You recevied payment of $25 from Mia Client" in r)
        // Some text must start with today's day and month in "dd MMM, " form, formatted in the
        // default locale.
        assertTrue(r.toString(), r.any { it.startsWith(java.text.SimpleDateFormat("dd MMM, ").format(java.util.Date())) })
    }

    @Test
    fun termsAndPrivacyOpenInTheWebView() {
        val h = settings(account("Mia Client", "mia@example.com"))
        h.click(R.id.tvTerms); at(h, R.id.webViewFragment)
        assertEquals("Terms & Conditions", h.text(R.id.tvTitle))
        // Polls the last data loaded with a base URL, because the page content arrives
        // asynchronously.
        waitUntil("terms") { shadowOf(h.view<WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data?.contains("good faith") == true }
        back(h, R.id.settingsFragment)
        h.click(R.id.tvPolicy); at(h, R.id.webViewFragment)
        assertEquals("Privacy Policy", h.text(R.id.tvTitle))
        waitUntil("privacy") { shadowOf(h.view<WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data?.contains("We do not sell your data") == true }
        // The privacy page replaced the terms content rather than adding to it.
        assertFalse(shadowOf(h.view<WebView>(R.id.webview)).lastLoadDataWithBaseURL!!.data.contains("good faith"))
    }
}
