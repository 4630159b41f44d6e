/*
 * Drives the feed screens end to end through HomeActivity against the stub server. Posts are
 * seeded over the API; the test then taps rows, popup menus and dialogs, and checks both what the
 * screens show and what the server stored. The helpers build on each other: image writes a picture
 * into the cache dir, upload sends it through fileUpload and returns the stored path, and post
 * gathers those paths into one addFeed call made as the given user. openApp stores a login plus
 * the profile_image and email preferences before launching, and openFeeds then switches to the
 * feeds tab. Popup menus and the Album picker are driven through Robolectric shadows and the
 * picker's static result callback.
 */
package com.belvivik

import android.content.DialogInterface
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belvivik.Model.JsonRawAddFeed
import com.belvivik.view.feeds.AddFeedFragment
import com.belvivik.view.home.HomeActivity
import com.google.gson.JsonArray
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

class FeedJobsTest : AppHarness() {
    /**
     * Decoded once per test instance with flag 0, which is Base64.DEFAULT; image writes these same
     * bytes into every file it creates.
     */
    private val png = Base64.decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0)

    /** A small image in the app's cache dir, as the Album picker would hand back. */
    private fun image(name: String): String =
        File(app.cacheDir, name).apply { writeBytes(png) }.absolutePath

    /** Runs [block] on [user]'s phone (the client sends the stored auth_key). */
    private fun upload(name: String): String = api.fileUpload("image".toRequestBody(),
        MultipartBody.Part.createFormData("image", name, File(image(name)).asRequestBody("image/png".toMediaTypeOrNull())),
        "posts".toRequestBody()).blockingFirst().data[0].image

    /**
     * Uploads run one by one, so p1.png to pN.png become N server paths in order; with images 0
     * the array stays empty, since 1..0 has no elements. Callers read body.id from the returned
     * addFeed reply.
     */
    private fun post(user: com.belvivik.Model.login.Body, text: String, images: Int) = asUser(user) {
        val paths = JsonArray().apply { (1..images).forEach { add(upload("p$it.png")) } }
        api.addFeed(JsonRawAddFeed(text, paths)).blockingFirst()
    }

    /** Stored as the login screen stores it (Settings reads profile_image and email too). */
    private fun openApp(me: com.belvivik.Model.login.Body): HomeActivity {
        // The login is stored first; the two extra keys are written with commit, which writes
        // synchronously, so they are in place before launch.
        storeLogin(me)
        prefs.edit().putString("profile_image", me.profile_pic).putString("email", me.email).commit()
        return openHome(launch())
    }

    private fun openFeeds(me: com.belvivik.Model.login.Body): HomeActivity {
        val home = openApp(me)
        tab(home, R.id.feedsFragment2)
        return home
    }

    /**
     * Clicks the child with the given id, then idles 50 ms before the next step.
     */
    private fun View.tap(id: Int) { findViewById<View>(id).performClick(); idleFor(50) }

    /**
     * Works on the most recently shown popup menu, so it must follow the tap that opened it; it
     * calls the click listener directly with the item found by id.
     */
    private fun menu(item: Int) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        idleFor(50)
    }

    /** Hands [path] to the screen as the Album picker's result. */
    private fun pick(path: String) {
        // Feeds the picker's static result callback a single AlbumFile with only its path set;
        // every caller clicks an upload slot just before.
        AlbumActivity.sResult.onAction(arrayListOf(AlbumFile().apply { this.path = path }))
        idleFor(50)
    }

    /**
     * Looks the row up again on every call, so a polling waitUntil reads the current row rather
     * than a view captured earlier.
     */
    private fun likes(home: HomeActivity) =
        home.row(R.id.rvFeeds, "Sunset at the lake").findViewById<TextView>(R.id.tv_likes).text.toString()

    @Test
    fun feedShowsImagesAndLikeUnlikeWithLikers() {
        val me = account("Mia Reader", "mia@example.com")
        val ana = account("Ana Poster", "ana@example.com")
        val postId = post(ana, "Sunset at the lake", 3).body.id
        val home = openFeeds(me)
        var row = home.row(R.id.rvFeeds, "Sunset at the lake")
        assertTrue("Ana Poster" in texts(row))
        assertEquals(3, row.findViewById<ViewPager>(R.id.view_pager_Feeds).adapter!!.count)

        row.tap(R.id.ivlike_feeds)
        // Server state and the label are checked separately, so a label that changes without the
        // like being stored still fails.
        waitUntil("like stored") { api.likedBy(postId.toString()).blockingFirst().body.size == 1 }
        waitUntil("count 1") { likes(home) == "1" }

        row.tap(R.id.ll_likes)
        assertEquals(R.id.likesFragment, destination(home))
        home.row(R.id.rvLikedBy, "Mia Reader")

        // After going back, the row is looked up again instead of reusing the view from before the
        // navigation.
        home.onBackPressed(); idleFor(300)
        row = home.row(R.id.rvFeeds, "Sunset at the lake")
        row.tap(R.id.ivlike_feeds)
        waitUntil("like removed") { api.likedBy(postId.toString()).blockingFirst().body.isEmpty() }
        waitUntil("count 0") { likes(home) == "0" }
    }

    @Test
    fun commentAndReplyOnAPost() {
        val me = account("Mia Reader", "mia@example.com")
        val ana = account("Ana Poster", "ana@example.com")
        val postId = post(ana, "Morning run", 1).body.id
        val home = openFeeds(me)
        home.row(R.id.rvFeeds, "Morning run").tap(R.id.ll_comments)
        assertEquals(R.id.commentsFragment, destination(home))

        // ivAttach acts as the send button on the comments screen; after the success toast, the
        // input must be empty.
        home.type(R.id.etTypeMsg, "Great pace")
        home.click(R.id.ivAttach)
        toast("Comment added successfully.")
        val row = home.row(R.id.rvComments, "Great pace")
        assertEquals("", home.view<EditText>(R.id.etTypeMsg).text.toString())

        // Tapping Reply on the comment row makes the next send a reply, which the server stores in
        // replycomments of that single comment.
        row.tap(R.id.tvReply)
        home.type(R.id.etTypeMsg, "Thanks Mia")
        home.click(R.id.ivAttach)
        toast("Reply added successfully.")
        home.row(R.id.rvComments, "Thanks Mia")
        val comment = api.getComments(postId.toString()).blockingFirst().body.single()
        assertEquals("Great pace", comment.comment)
        assertEquals("Thanks Mia", comment.replycomments.single().message)
    }

    @Test
    fun anEmptyCommentIsRefused() {
        // Spaces alone count as an empty comment. After the toast, a 300 ms idle comes before the
        // server check, so a request sent anyway would show up.
        val me = account("Mia Reader", "mia@example.com")
        val postId = post(account("Ana Poster", "ana@example.com"), "Morning run", 1).body.id
        val home = openFeeds(me)
        home.row(R.id.rvFeeds, "Morning run").tap(R.id.ll_comments)
        home.type(R.id.etTypeMsg, "   ")
        home.click(R.id.ivAttach)
        toast("Please enter comment.")
        idleFor(300)
        assertTrue(api.getComments(postId.toString()).blockingFirst().body.isEmpty())
    }

    @Test
    fun reportAPostFromItsMenu() {
        val me = account("Mia Reader", "mia@example.com")
        val id = post(account("Ana Poster", "ana@example.com"), "Buy cheap watches", 1).body.id
        val home = openFeeds(me)
        home.row(R.id.rvFeeds, "Buy cheap watches").tap(R.id.ivMore)
        menu(R.id.report)
        // The report dialog is the latest dialog opened by the menu item; after sending, it must
        // be closed and the server must hold exactly one reason for that post.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etAddReport).setText("Spam")
        dialog.findViewById<Button>(R.id.btnReport).performClick()
        toast("Post reported successfully.")
        assertFalse(dialog.isShowing)
        assertEquals(listOf("Spam"), stubserver.StubServer.postReports(id)) // post 1 in row 0
    }

    @Test
    fun anEmptyReportReasonIsRefused() {
        val me = account("Mia Reader", "mia@example.com")
        post(account("Ana Poster", "ana@example.com"), "Buy cheap watches", 1)
        val home = openFeeds(me)
        home.row(R.id.rvFeeds, "Buy cheap watches").tap(R.id.ivMore)
        menu(R.id.report)
        val dialog = ShadowDialog.getLatestDialog()
        // With the reason left blank, the dialog must stay open and show the refusal toast.
        dialog.findViewById<Button>(R.id.btnReport).performClick()
        assertEquals("Enter message to report.", lastToast())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun blockThePostsAuthorFromItsMenu() {
        val me = account("Mia Reader", "mia@example.com")
        // The other author's post is seeded first so the feed holds two authors; only the one
        // whose row was used gets blocked.
        post(account("Ben Other", "ben@example.com"), "Ben's bike", 1)
        post(account("Ana Poster", "ana@example.com"), "Ana's garden", 1)
        val home = openFeeds(me)
        home.row(R.id.rvFeeds, "Ana's garden").tap(R.id.ivMore)
        menu(R.id.block)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("Are you sure want to block this user?" in texts(confirm.window!!.decorView))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("block stored") { api.blockedList().blockingFirst().body.size == 1 }

        // Leaving and returning to the feeds tab loads the list again; exactly one item may
        // remain, and no visible row may show the blocked author's post.
        tab(home, R.id.homeFragment2)
        tab(home, R.id.feedsFragment2)
        home.row(R.id.rvFeeds, "Ben's bike")
        val rv = home.view<RecyclerView>(R.id.rvFeeds)
        assertEquals(1, rv.adapter!!.itemCount)
        assertFalse((0 until rv.childCount).any { "Ana's garden" in texts(rv.getChildAt(it)) })
    }

    @Test
    fun postAFeedWithTextAndImages() {
        val me = account("Mia Reader", "mia@example.com")
        val home = openFeeds(me)
        home.click(R.id.ivAddFeed)
        assertEquals(R.id.addFeedFragment, destination(home))
        home.type(R.id.tvSay, "My new studio")
        home.click(R.id.ivUploadPic1)
        pick(image("one.png"))
        val screen = current(home) as AddFeedFragment
        // Each slot's server path lands in listImages at that slot's index once its upload
        // finishes, so index 0 and then index 1 are awaited before submitting.
        waitUntil("first upload") { screen.listImages[0].isNotEmpty() }
        home.click(R.id.ivUploadPic2)
        pick(image("two.png"))
        waitUntil("second upload") { screen.listImages[1].isNotEmpty() }
        home.click(R.id.btnAdd)
        toast("Post added successfully.")
        waitUntil("back on the feed") { destination(home) == R.id.feedsFragment2 }
        home.row(R.id.rvFeeds, "My new studio")
        // single() requires that the listing holds exactly one post, and that post must carry both
        // images.
        val mine = api.getfeed_postsData().blockingFirst().body.single()
        assertEquals(2, mine.posts_images.size)
    }

    @Test
    fun aFeedWithoutImagesIsRefused() {
        val home = openFeeds(account("Mia Reader", "mia@example.com"))
        home.click(R.id.ivAddFeed)
        home.type(R.id.tvSay, "Only words")
        home.click(R.id.btnAdd)
        // Text without images is refused before anything is stored: the screen stays on
        // addFeedFragment and, after idling, the server listing is still empty.
        assertEquals("Please select Images/Video.", lastToast())
        assertEquals(R.id.addFeedFragment, destination(home))
        idleFor(300)
        assertTrue(api.getfeed_postsData().blockingFirst().body.isEmpty())
    }

    @Test
    fun myPostsEditTextAndImageThenDelete() {
        val me = account("Mia Reader", "mia@example.com")
        // The post starts with two images; the edit replaces the image in slot 1 and keeps the
        // second one.
        val old = post(me, "Old words", 2).body
        val home = openApp(me)
        home.click(R.id.ivSettings)
        home.click(R.id.tvMyPosts)
        assertEquals(R.id.myPostsFragment, destination(home))
        home.row(R.id.rvMyPosts, "Old words").tap(R.id.ivPostMore)
        menu(R.id.all)
        assertEquals(R.id.addFeedFragment, destination(home))
        assertEquals("Old words", home.view<EditText>(R.id.tvSay).text.toString())
        home.type(R.id.tvSay, "New words")
        home.click(R.id.ivUploadPic1)
        pick(image("fresh.png"))
        val screen = current(home) as AddFeedFragment
        waitUntil("upload") { screen.listImages[0].isNotEmpty() }
        home.click(R.id.btnAdd)
        toast("Post updated successfully.")
        waitUntil("back on my posts") { destination(home) == R.id.myPostsFragment }
        home.row(R.id.rvMyPosts, "New words")
        val edited = api.getfeed_postsData().blockingFirst().body.single()
        // Worked case: old images [a, b], with slot 1 replaced by the fresh upload f. The edited
        // post must then list [b, f]: the kept image first, then the new one.
        assertEquals(listOf(old.posts_images[1].image, screen.listImages[0]), edited.posts_images.map { it.image })

        home.row(R.id.rvMyPosts, "New words").tap(R.id.ivPostMore)
        menu(R.id.delete)
        // Confirming the delete must empty the list, which shows tvNoPosts, and the server listing
        // must be empty as well.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnDelYes).performClick()
        waitUntil("no posts shown") { home.view<View>(R.id.tvNoPosts).visibility == View.VISIBLE }
        assertTrue(api.getfeed_postsData().blockingFirst().body.isEmpty())
    }
}
