package com.belvivik

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.belvivik.api.RestApiInterface
import com.belvivik.api.ServiceGenerator
import com.belvivik.view.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.belvivik.view.initial.InitialActivity
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** Runs the app as a phone would, against the backend replacement at the app's server address. */
@RunWith(RobolectricTestRunner::class)
abstract class AppHarness {
    companion object {
        init { StubServer.start(java.net.URI(ServiceGenerator.SERVER_URL).port) }
    }

    @Before
    fun freshBackend() {
        StubServer.reset()
        // a phone starts the manifest's providers (Firebase's and Facebook's init); Robolectric's start skips them
        for (p in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers)
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider::class.java), p.authority)
    }

    val app: BelviVikApp get() = RuntimeEnvironment.getApplication() as BelviVikApp
    val prefs get() = app.getSharedPreferences("E_Teacher", 0)

    /** Runs the main looper until [cond] holds: replies arrive from the network on other threads. */
    fun waitUntil(what: String, timeoutMs: Long = 20000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; last toast: ${lastToast()}")
            Thread.sleep(20)
        }
    }

    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Launches the launcher activity and waits past the splash. */
    fun launch(): InitialActivity {
        val activity = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        idleFor(2500)
        return activity
    }

    /** Opens HomeActivity the way the app starts it (an intent from the previous activity). */
    fun openHome(from: Activity): HomeActivity {
        val intent = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == HomeActivity::class.java.name) { "HomeActivity was not started: $intent" }
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idleFor(100)
        return home
    }

    /** [h] made again from its saved state, as after a rotation or a restored process; [h] itself goes on. */
    fun restored(h: HomeActivity): HomeActivity {
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(h, state)
        h.onStateNotSaved()
        return Robolectric.buildActivity(HomeActivity::class.java, h.intent).setup(state).get().also { idleFor(300) }
    }

    fun current(activity: FragmentActivity): Fragment {
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun destination(activity: FragmentActivity): Int =
        (activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment)
            .navController.currentDestination!!.id

    fun <T : View> FragmentActivity.view(id: Int): T = current(this).requireView().findViewById<T>(id)!!

    fun FragmentActivity.type(id: Int, text: String) { view<TextView>(id).text = text }

    fun FragmentActivity.click(id: Int) { view<View>(id).performClick(); idleFor(50) }

    /** The app's own REST client, for what another person's phone would do. */
    val api: RestApiInterface get() = ServiceGenerator.createService(RestApiInterface::class.java)

    /**
     * An account made through the calls the register and OTP screens make (call before [storeLogin]:
     * the client sends the stored auth_key in place of the one it is given).
     */
    fun account(name: String, email: String, type: String = "2", password: String = "Secret@123",
                lat: String = "30.7046", lng: String = "76.7179"): com.belvivik.Model.login.Body {
        val token = api.signup(name, email, "9876543210", password, "Mohali", lat, lng, "", "+91", "2", type, "")
            .blockingFirst().body.user_token
        return api.verifyOtp(StubServer.lastOtp(email)!!, token).blockingFirst().body
    }

    /** Runs [block] with [user]'s token stored, as that person's phone would send it. */
    fun <T> asUser(user: com.belvivik.Model.login.Body, block: () -> T): T {
        val mine = prefs.getString("auth_key", "")
        prefs.edit().putString("auth_key", user.user_token).commit()
        try { return block() } finally { prefs.edit().putString("auth_key", mine).commit() }
    }

    /** A provider who priced Haircut's Classic Cut (1.30 hours, $25) through the onboarding screens' calls. */
    fun pricedProvider(name: String = "Leo Barber", email: String = "leo@example.com"): com.belvivik.Model.login.Body {
        val p = account(name, email, "3")
        asUser(p) {
            val sid = api.getServices().blockingFirst().body.first { it.service_name == "Haircut" }.id
            val k = api.getSubSkills(sid.toString()).blockingFirst().body.skills.first { it.skill_name == "Classic Cut" }
            api.addSkillsTimeAndPrice(com.belvivik.Model.JsonRawData(com.google.gson.JsonArray().apply { add(com.google.gson.JsonObject().apply {
                addProperty("skills_id", k.id.toString()); addProperty("time", "1.30"); addProperty("price", "25")
                addProperty("user_id", p.id.toString()); addProperty("service_id", sid.toString()) }) })).blockingFirst()
        }
        return p
    }

    /** Stores a login the way the login screen does, so the app starts logged in. */
    fun storeLogin(user: com.belvivik.Model.login.Body) {
        prefs.edit().putString("auth_key", user.user_token).putString("userid", user.id.toString())
            .putString("profile_image", user.profile_pic).putString("user_name", user.name)
            .putString("email", user.email).putString("user_type", user.user_type.toString())
            .putString("notificationStatus", user.notification_status.toString()).putString("socialLogin", "False").commit()
    }

    fun tab(home: HomeActivity, id: Int) {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = id
        idleFor(300)
    }

    /** The rows that list [id] shows, laid out at a phone's screen size. */
    fun FragmentActivity.rows(id: Int): List<View> {
        val rv = view<RecyclerView>(id)
        rv.measure(1080 or 0x40000000, 1920 or 0x40000000); rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The row of list [id] showing [text] (any row when null), once the list shows it. */
    fun FragmentActivity.row(id: Int, text: String?): View {
        var found: View? = null
        waitUntil("a row showing $text") { idleFor(20); found = rows(id).firstOrNull { text == null || text in texts(it) }; found != null }
        return found!!
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Waits until the latest toast reads [text]. */
    fun toast(text: String) = waitUntil("toast $text") { lastToast() == text }

    /** The texts a person sees on [root], top to bottom. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            else if (v is TextView && !v.hint.isNullOrBlank()) out.add("[" + v.hint + "]")
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
