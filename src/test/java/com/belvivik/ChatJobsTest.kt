/*
 * Tests the chat screens end to end. The app runs as one logged-in user, while `Phone` objects act
 * for the other people: socket.io clients on the stub server that emit the app's chat events and
 * record what comes back. A test makes accounts through the REST client, usually has a Phone send
 * first, then opens HomeActivity and walks from home, a profile or an appointment into the inbox
 * or a chat. Results are checked on screen (rows, toasts, dialogs) and in the server's stored
 * history through `Phone.history`. Phones add themselves to `phones` and `home` records the screen
 * in `screen`, so `hangUp` can close sockets and unregister the screen's socket observers after
 * each test.
 */
package com.belvivik

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.JsonRawData
import com.belvivik.Model.JsonRawDataBookAnAppointment
import com.belvivik.api.ServiceGenerator
import com.belvivik.view.chat.ChatFragment
import com.belvivik.view.chat.socket.SocketManager
import com.belvivik.view.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.app.album.AlbumActivity
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.LocalDate
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each test runs inside one HomeActivity plus one or more Phones; the fields below exist so
 * `hangUp` can reach them.
 */
class ChatJobsTest : AppHarness() {
    /** The other person's phone: a socket.io client speaking the app's chat events. */
    private inner class Phone(val id: Int) {
        /**
         * Connects to the same server address the app's REST client uses, where the stub server
         * listens.
         */
        val socket: Socket = IO.socket(ServiceGenerator.SERVER_URL)
        val events = CopyOnWriteArrayList<Pair<String, Any?>>()
        init {
            // Records every incoming event with its first argument; listeners run on the socket's
            // thread, and CopyOnWriteArrayList lets the test thread read while they append.
            listOf("send_message", "get_message", "chat_listing").forEach { e -> socket.on(e) { events.add(e to it.getOrNull(0)) } }
            socket.connect()
            // Announces this socket as user id right after connecting, so the server can route
            // that user's messages here.
            socket.emit("connect_user", JSONObject().put("user_id", "$id"))
            phones.add(this)
        }
        fun count(e: String) = events.count { it.first == e }
        /**
         * Emits "send_messages" but waits for the "send_message" reply: with n = 2 replies seen,
         * it returns once a third arrives. type 1 marks an image.
         */
        fun send(to: Int, text: String, type: Int = 0) {
            val n = count("send_message")
            socket.emit("send_messages", JSONObject().put("userid", "$id").put("user2Id", "$to").put("message", text)
                .put("messageType", type).put("extension", "png"))
            waitUntil("$id's message sent") { count("send_message") > n }
        }
        /**
         * Returns the payload of the newest "get_message" after this request, oldest message
         * first; the cast throws if the payload is not an array.
         */
        fun history(with: Int): JSONArray {
            val n = count("get_message")
            socket.emit("get_messages", JSONObject().put("userid", "$id").put("user2Id", "$with"))
            waitUntil("$id's history") { count("get_message") > n }
            return events.last { it.first == "get_message" }.second as JSONArray
        }
    }
    private val phones = ArrayList<Phone>()
    private var screen: HomeActivity? = null

    /** Both phones off: the next test's users get the same ids, and this app's screens must not hear them. */
    @After
    fun hangUp() {
        phones.forEach { it.socket.close() }
        // Unregisters every fragment beside the current one that observes the socket, so they hear
        // nothing from the next test's phones.
        screen?.let { a -> current(a).parentFragmentManager.fragments.filterIsInstance<SocketManager.Observer>().forEach { app.socketManager!!.unRegister(it) } }
    }

    /**
     * Account type "3", the type the harness's pricedProvider also uses for providers.
     */
    private fun provider(name: String, email: String): com.belvivik.Model.login.Body = account(name, email, "3")

    /** The provider prices a skill (as its setup screens do) so it shows up near the user. */
    private fun priceSkill(p: com.belvivik.Model.login.Body): Int {
        // The login is stored first because the client sends the stored auth_key, so the pricing
        // call is made as p; callers store their own user afterwards.
        storeLogin(p)
        // Prices the first skill of service "1" at 0.30 hours and 20, and returns that skill's id.
        val skill = api.getSubSkills("1").blockingFirst().body.skills[0].id
        api.addSkillsTimeAndPrice(JsonRawData(JsonArray().apply {
            add(JsonObject().apply { addProperty("skills_id", "$skill"); addProperty("time", "0.30"); addProperty("price", "20") })
        })).blockingFirst()
        return skill
    }

    private fun home(user: com.belvivik.Model.login.Body): HomeActivity {
        storeLogin(user)
        return openHome(launch()).also { screen = it }
    }

    /**
     * Same wait as waitUntil, but on timeout it prints the current destination's resource name and
     * the window's visible texts before rethrowing.
     */
    private fun until(what: String, cond: () -> Boolean) = try { waitUntil(what, cond = cond) } catch (e: AssertionError) {
        screen?.let { println("SCREEN ${it.resources.getResourceEntryName(destination(it))}: ${texts(it.window.decorView)}") }
        throw e
    }

    private fun FragmentActivity.shown(id: Int) = view<View>(id).visibility == View.VISIBLE

    /**
     * An empty list while the chat list is hidden, so checks never read a stale list.
     */
    private fun FragmentActivity.chatTexts() = if (shown(R.id.rlChat)) texts(view(R.id.rlChat)) else emptyList()

    private fun HomeActivity.openInbox() {
        until("home") { destination(this) == R.id.homeFragment2 }
        click(R.id.ivChat)
        // The inbox counts as loaded once its progress view is hidden.
        until("inbox rows") { !shown(R.id.Progress_chat) }
    }

    private fun HomeActivity.openChatFromInbox(name: String) {
        openInbox()
        // `first` throws when no inbox row names the person.
        rows(R.id.messagenvendor_recycle).first { texts(it).contains(name) }.performClick()
        until("chat with $name") { destination(this) == R.id.chatFragment && !shown(R.id.Progress_chat) }
    }

    /** Pat sends Uma [first]; Uma's phone opens their chat from the inbox. Gives Uma, her screen and Pat's phone. */
    private fun chatFromPat(first: String = "Hello from Pat"): Triple<com.belvivik.Model.login.Body, HomeActivity, Phone> {
        val user = account("Uma Reed", "uma@example.com")
        val phone = Phone(account("Pat Barber", "pat@example.com").id).apply { send(user.id, first) }
        val home = home(user)
        home.openChatFromInbox("Pat Barber")
        return Triple(user, home, phone)
    }

    private fun HomeActivity.moreOption(item: String) {
        click(R.id.ivMoreOption)
        // The options sheet is the fragment tagged "dialog"; the wait lasts until its list shows
        // the item, then the matching row is clicked.
        until("more options") { supportFragmentManager.findFragmentByTag("dialog")?.view?.let { texts(it).contains(item) } == true }
        val rv = supportFragmentManager.findFragmentByTag("dialog")!!.requireView().findViewById<RecyclerView>(R.id.rv)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(item) }.performClick()
        idleFor(100)
    }

    @Test
    fun openChatFromAProfile() {
        val user = account("Uma Reed", "uma@example.com")
        val pat = provider("Pat Barber", "pat@example.com")
        priceSkill(pat)
        val home = home(user)
        // Pat shows up in the near-by list only because priceSkill priced a skill for him.
        until("near-me provider") { home.rows(R.id.rvNearBy).isNotEmpty() }
        home.rows(R.id.rvNearBy)[0].findViewById<View>(R.id.ivHomeCategory).performClick()
        until("Pat's profile") { destination(home) == R.id.otherUserProfileFragment && texts(home.view<View>(R.id.ivChat).rootView).contains("Pat Barber") }
        home.click(R.id.ivChat)
        until("empty chat") { destination(home) == R.id.chatFragment && home.shown(R.id.nomessage) }
        assertEquals("Pat Barber", home.view<TextView>(R.id.tv_username).text.toString())
        // The chat is addressed to Pat's id.
        assertEquals("${pat.id}", (current(home) as ChatFragment).receiverId)
    }

    @Test
    fun openChatFromAnAppointment() {
        val user = account("Uma Reed", "uma@example.com")
        val pat = provider("Pat Barber", "pat@example.com")
        val skill = priceSkill(pat)
        storeLogin(user)
        // Books as Uma, three days ahead, a half-hour slot that matches the skill's 0.30 hours.
        api.BookAnAppointment(JsonRawDataBookAnAppointment(pat.id, "0.30", LocalDate.now().plusDays(3).toString(), "10:00 - 10:30", "10:00",
            JsonArray().apply { add(JsonObject().apply { addProperty("skill_id", "$skill") }) })).blockingFirst()
        // Pat's message reaches the server before Uma's app opens, so it must come back as
        // history.
        Phone(pat.id).send(user.id, "See you on Friday")
        val home = home(user)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.appointmentFragment2
        until("appointment row") { destination(home) == R.id.userappointmentFragment && home.rows(R.id.rvCurrentAppointments).isNotEmpty() }
        home.rows(R.id.rvCurrentAppointments)[0].performClick()
        until("appointment detail") { destination(home) == R.id.userAppointmentDetailFragment && texts(home.view<View>(R.id.btnChat).rootView).contains("Pat Barber") }
        home.click(R.id.btnChat)
        until("chat history") { destination(home) == R.id.chatFragment && home.chatTexts().contains("See you on Friday") }
        assertEquals("Pat Barber", home.view<TextView>(R.id.tv_username).text.toString())
    }

    @Test
    fun inboxShowsOneRowPerConversationAndSearchFiltersByName() {
        val user = account("Uma Reed", "uma@example.com")
        val anna = account("Anna Stone", "anna@example.com")
        val bruno = account("Bruno Kay", "bruno@example.com")
        // Anna sends two texts; Bruno sends one image as a base64 data URL with messageType 1.
        Phone(anna.id).apply { send(user.id, "Are you free tomorrow?"); send(user.id, "See you at 10") }
        Phone(bruno.id).send(user.id, "data:image/png;base64," + Base64.getEncoder().encodeToString(png()), 1)
        val home = home(user)
        home.openInbox()
        val rows = home.rows(R.id.messagenvendor_recycle).map { texts(it) }
        // One row per conversation, newest first: Bruno wrote last, so he leads; an image shows as
        // "Image", a text as itself, followed by an hh:mm AM/PM time, with the unread count last.
        assertEquals(2, rows.size)
        assertEquals(listOf("Bruno Kay", "Image"), rows[0].take(2))
        assertEquals("1", rows[0].last())
        assertEquals(listOf("Anna Stone", "See you at 10"), rows[1].take(2))
        assertEquals("2", rows[1].last())
        assertTrue(rows[1][2], rows[1][2].matches(Regex("\\d\\d:\\d\\d (AM|PM)")))

        // The search is case-insensitive: "ANN" keeps only Anna Stone, and "zed" matches nobody,
        // so nomresult is shown.
        home.type(R.id.et_search, "ANN")
        idleFor(100)
        assertEquals(listOf("Anna Stone"), home.rows(R.id.messagenvendor_recycle).map { texts(it)[0] })
        home.type(R.id.et_search, "zed")
        idleFor(100)
        assertTrue(home.shown(R.id.nomresult))
    }

    @Test
    fun oneToOneChatHistorySendImageAndReadState() {
        val (user, home, phone) = chatFromPat()
        assertTrue(home.chatTexts().contains("Hello from Pat"))

        // Surrounding spaces are trimmed before the text is shown, and the input is cleared after
        // sending.
        home.type(R.id.Et_chat_message, "  Hi Pat, see you soon ")
        home.click(R.id.iv_btnsend)
        until("sent text shown") { home.chatTexts().contains("Hi Pat, see you soon") }
        assertEquals("", home.view<TextView>(R.id.Et_chat_message).text.toString())
        // Uma's message is stored second, after Pat's greeting.
        until("Pat's phone told") { phone.history(user.id).let { it.length() == 2 && it.getJSONObject(1).getString("message") == "Hi Pat, see you soon" } }

        phone.send(user.id, "Great, 10 o'clock then")
        until("Pat's reply in the open chat") { home.chatTexts().contains("Great, 10 o'clock then") }

        home.click(R.id.ivAttach)
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(png()) }
        // Calls the album picker's result callback directly with a temporary PNG, as if Uma had
        // picked it.
        AlbumActivity.sResult.onAction(arrayListOf(AlbumFile().apply { path = photo.path }))
        val image = { phone.history(user.id).let { it.getJSONObject(it.length() - 1) } }
        // The newest stored message becomes an image whose text is a .png file name; the server
        // serves that file back byte for byte.
        until("image stored") { image().getInt("messageType") == 1 }
        val name = image().getString("message")
        assertTrue(name, name.endsWith(".png"))
        assertTrue(URL("${ServiceGenerator.SERVER_URL}images/users/$name").readBytes().contentEquals(png()))
        // Four rows: Pat's greeting, Uma's text, Pat's reply and the image.
        until("image row") { home.view<RecyclerView>(R.id.rlChat).adapter?.itemCount == 4 }

        home.onBackPressed()
        idleFor(100)
        until("inbox back") { destination(home) == R.id.inboxListFragment && !home.shown(R.id.Progress_chat) }
        val row = home.rows(R.id.messagenvendor_recycle)[0]
        assertEquals(listOf("Pat Barber", "Image"), texts(row).take(2))
        // Once the chat has been opened, the row's rel_leftmessage view is gone.
        assertEquals(View.GONE, row.findViewById<View>(R.id.rel_leftmessage).visibility)
    }

    @Test
    fun clearChatAndReportTheOtherUser() {
        val (user, home, phone) = chatFromPat()

        home.moreOption("Clear Chat")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(confirm.window!!.decorView).contains("Are you sure want to clear this chat?"))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The chat counts as cleared when the toast reads success and the empty-chat view shows,
        // yet Pat's stored history below still holds his one message.
        until("chat cleared") { lastToast() == "Chat clear successfully" && home.shown(R.id.nomessage) }
        assertEquals(1, phone.history(user.id).length())

        home.moreOption("Report User")
        val report = ShadowDialog.getLatestDialog() as Dialog
        report.findViewById<TextView>(R.id.etAddReport).text = "Rude messages"
        report.findViewById<View>(R.id.btnReport).performClick()
        until("reported") { lastToast() == "User reported successfully." }
        // A successful report leaves the chat and returns to the inbox.
        until("back to the inbox") { destination(home) == R.id.inboxListFragment }
    }

    @Test
    fun aTextNamingAnImageFileStaysText() {
        // A text that merely ends in ".png" must still be shown as text.
        val (_, home) = chatFromPat("The price list is prices.png")
        assertTrue(home.chatTexts().toString(), home.chatTexts().contains("The price list is prices.png"))
    }

    @Test
    fun anEmptyMessageIsRefusedAndNothingIsSent() {
        val (user, home, phone) = chatFromPat()
        home.type(R.id.Et_chat_message, "   ")
        home.click(R.id.iv_btnsend)
        // The refusal toast appears at once, with no network call.
        assertEquals("Please enter a message!!", lastToast())
        idleFor(300)
        // After idling, Pat's history still holds only his greeting.
        assertEquals(1, phone.history(user.id).length())
    }

    @Test
    fun aReportWithoutReasonShowsTheServersMessage() {
        val (_, home) = chatFromPat()
        home.moreOption("Report User")
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btnReport).performClick()
        // A report with no reason shows the server's refusal as a toast and stays on the chat.
        until("refusal shown") { lastToast()?.contains("Please enter a reason.") == true }
        assertEquals(R.id.chatFragment, destination(home))
    }

    /**
     * Fixed PNG bytes, used both as Bruno's image and as Uma's attachment, and compared with the
     * file the server serves back.
     */
    private fun png(): ByteArray = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
}
