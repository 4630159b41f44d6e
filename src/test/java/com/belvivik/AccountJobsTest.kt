/*
 * Robolectric tests of the account flows: landing, registration with OTP, login, Google and
 * Facebook sign-in, forgotten password, terms and privacy, password change and logout. They run
 * against StubServer. Each test drives the screens through the harness helpers, then checks
 * navigation destinations, toasts, stored preferences and what the server holds, read back via
 * api. expect and waitFor wrap the polling: expect clears old toasts before acting, so only a
 * toast raised by the action can satisfy it. pickLocation drains pending activity starts, so later
 * start checks see only new ones.
 */
package com.belvivik

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.belvivik.api.ServiceGenerator
import com.belvivik.view.home.HomeActivity
import com.belvivik.view.initial.InitialActivity
import com.belvivik.view.loginsignup.LoginFragment
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.hbb20.CountryCodePicker
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.app.album.AlbumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.util.Base64

class AccountJobsTest : AppHarness() {
    /**
     * Fits the password rule checked in registerChecksRefuseAndSendNothing, with an upper case
     * letter, a lower case letter, a special character and at least six characters. It is the
     * default in fillRegister and the password typed at login.
     */
    private val pw = "Secret@123"

    /**
     * The peek does not consume the queue, so repeated polls in waitFor see the same entry. It
     * gives null when nothing was started.
     */
    private fun started(a: Activity) = shadowOf(a).peekNextStartedActivity()?.component?.className

    private fun waitFor(a: Activity, cls: Class<*>) = waitUntil("${cls.simpleName} started") { started(a) == cls.name }

    private fun FragmentActivity.expect(msg: String, whole: Boolean = true, action: () -> Unit) {
        ShadowToast.reset()
        action()
        // Waits for any toast, then compares. With whole false, only containment is checked, for
        // server messages that may carry extra text.
        waitUntil("toast '$msg'") { lastToast() != null }
        if (whole) assertEquals(msg, lastToast()) else assertTrue(lastToast(), lastToast()!!.contains(msg))
    }

    private fun loginScreen(): InitialActivity = launch().also { it.click(R.id.rlLogin) }

    private fun settings(user: com.belvivik.Model.login.Body): HomeActivity {
        storeLogin(user)
        // commit is synchronous, so the settings screen finds these values as soon as home opens.
        prefs.edit().putString("profile_image", user.profile_pic).putString("email", user.email).commit()
        val home = openHome(launch())
        home.click(R.id.ivSettings)
        assertEquals(R.id.settingsFragment, destination(home))
        return home
    }

    /** The map picker's answer, delivered the way the app receives it. */
    private fun pickLocation(a: InitialActivity) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        a.click(R.id.etLocation)
        // Taking the result request removes the picker from the queue. The reply carries the
        // address and both coordinates as strings.
        val req = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, Intent().putExtra("address", "Sector 70, Mohali")
            .putExtra("latitude", "30.7046").putExtra("longitude", "76.7179"))
        idleFor(50)
        // Empties any remaining started activities, so that started and waitFor afterwards see
        // only activities started after this point.
        while (shadowOf(a).nextStartedActivity != null) Unit
    }

    private fun fillRegister(a: InitialActivity, name: String, email: String, password: String = pw, confirm: String = password) {
        // Every call rewrites all five fields, so each attempt in a test starts from a known form.
        a.type(R.id.etName, name); a.type(R.id.etEmail, email); a.type(R.id.edPhoneetNumber, "9876543210")
        a.type(R.id.etPassword, password); a.type(R.id.etConfirmPassword, confirm)
    }

    /**
     * Clicks only when unchecked, so the box ends up checked no matter its prior state.
     */
    private fun check(a: InitialActivity) = a.view<CheckBox>(R.id.checkbox).let { if (!it.isChecked) it.performClick() }

    private fun registerScreen(): InitialActivity = launch().also { it.click(R.id.rlCreateAcc) }

    @Test
    fun landingSliderAndItsButtons() {
        val a = launch()
        assertEquals(R.id.loginSignUpFragment, destination(a))
        val pager = a.view<ViewPager>(R.id.bannerViewPager)
        // The landing pager has exactly three pages. Moving to index 2 shows the last one.
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 2; idleFor(500)
        assertEquals(2, pager.currentItem)
        a.click(R.id.rlCreateAcc)
        assertEquals(R.id.registerFragment, destination(a))
        a.onBackPressed(); idleFor(100)
        a.click(R.id.rlLogin)
        assertEquals(R.id.loginFragment, destination(a))
        a.onBackPressed(); idleFor(100)
        // Skip leads to the same login destination as the login button.
        a.click(R.id.tvSkip)
        assertEquals(R.id.loginFragment, destination(a))
    }

    @Test
    fun registerUserWithPhotoAndCountryCodeThenVerifyOtp() {
        val a = registerScreen()
        a.click(R.id.btnUser)
        assertEquals("Signup", a.view<TextView>(R.id.tv_signUp).text.toString())
        val photo = File(app.cacheDir, "me.png")
        // Writes a real image file, so the album result points at an existing path the upload can
        // read.
        photo.writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="))
        a.click(R.id.ivAddImage)
        // Delivers the album's result directly, as if the user had picked this one image.
        AlbumActivity.sResult.onAction(arrayListOf(AlbumFile().apply { path = photo.path; mediaType = AlbumFile.TYPE_IMAGE }))
        // The country chosen here is what makes the stored country_code "+91".
        a.view<CountryCodePicker>(R.id.signup_ccp).setCountryForNameCode("IN")
        fillRegister(a, "Asha Rao", "asha@example.com")
        pickLocation(a)
        check(a)
        a.click(R.id.rlNext)
        waitUntil("verification screen") { destination(a) == R.id.verificationFragment }
        val otp = StubServer.lastOtp("asha@example.com")!!
        a.type(R.id.etPinView, otp)
        a.click(R.id.rlSubmit)
        waitFor(a, HomeActivity::class.java)
        // A user account stores user_type "2", and a provider stores "3", as the next test shows.
        assertEquals("2", prefs.getString("user_type", ""))
        val me = api.getprofile("").blockingFirst().body
        assertEquals("Asha Rao", me.name)
        assertEquals("+91", me.country_code)
        assertEquals("Sector 70, Mohali", me.location)
        // Only the file name pattern is checked, because the server names the stored upload.
        assertTrue(me.profile_pic, me.profile_pic.contains("user") && me.profile_pic.endsWith(".png"))
    }

    @Test
    fun registerProviderWrongThenRightOtpOpensOnboarding() {
        val a = registerScreen()
        a.click(R.id.btnProvider)
        assertEquals("Next", a.view<TextView>(R.id.tv_signUp).text.toString())
        fillRegister(a, "Ravi Kumar", "ravi@example.com")
        pickLocation(a)
        check(a)
        a.click(R.id.rlNext)
        waitUntil("verification screen") { destination(a) == R.id.verificationFragment }
        val otp = StubServer.lastOtp("ravi@example.com")!!
        a.expect("Please enter otp") { a.click(R.id.rlSubmit) }
        // A wrong code is picked so that it always differs from the real one: "2222" if the real
        // OTP is "1111", otherwise "1111".
        a.expect("Please enter valid OTP") { a.type(R.id.etPinView, if (otp == "1111") "2222" else "1111"); a.click(R.id.rlSubmit) }
        a.type(R.id.etPinView, otp)
        a.click(R.id.rlSubmit)
        waitUntil("provider onboarding") { destination(a) == R.id.addServicePriceFragment }
        assertEquals("3", prefs.getString("user_type", ""))
    }

    @Test
    fun registerChecksRefuseAndSendNothing() {
        val a = registerScreen()
        a.click(R.id.btnUser)
        pickLocation(a)
        val email = "mina@example.com"
        // Checks run in the app's order, so each case fixes the earlier faults and breaks one
        // more. The terms box is never checked, so the last case stops on the terms message.
        a.expect("Please enter name.") { fillRegister(a, "", email); a.click(R.id.rlNext) }
        a.expect("Please enter valid email.") { fillRegister(a, "Mina", "mina@example"); a.click(R.id.rlNext) }
        a.expect("Password must contain 6 characters with one upper case letter, one lower case letter and one special character") {
            // "secret123" has no upper case letter and no special character.
            fillRegister(a, "Mina", email, "secret123"); a.click(R.id.rlNext)
        }
        a.expect("Password and confirm password should be same") { fillRegister(a, "Mina", email, pw, "Secret@124"); a.click(R.id.rlNext) }
        a.expect("Please select the Terms & Conditions") { fillRegister(a, "Mina", email); a.click(R.id.rlNext) }
        idleFor(300)
        assertEquals(R.id.registerFragment, destination(a))
        // Staying on the register screen and finding no mail for the address show that no request
        // reached the server.
        assertNull(StubServer.lastMail(email))
    }

    @Test
    fun loginStoresTheSessionAndOpensHome() {
        val user = account("Lena", "lena@example.com")
        val a = loginScreen()
        a.type(R.id.etEmail, "lena@example.com"); a.type(R.id.etPassword, pw)
        a.click(R.id.rl_login)
        waitFor(a, HomeActivity::class.java)
        // The session stored is the token and id the server holds for this account.
        assertEquals(user.user_token, prefs.getString("auth_key", ""))
        assertEquals(user.id.toString(), prefs.getString("userid", ""))
        assertEquals("2", prefs.getString("user_type", ""))
        // The login activity finishes itself after starting home.
        assertEquals(true, a.isFinishing)
    }

    @Test
    fun loginChecksAndServerErrors() {
        account("Lena", "lena@example.com")
        val a = loginScreen()
        // The first three messages come from local checks. The last two come from the server, for
        // a wrong password and an unknown email.
        a.expect("Please enter the email.") { a.click(R.id.rl_login) }
        a.expect("Please enter a valid email.") { a.type(R.id.etEmail, "lena@"); a.click(R.id.rl_login) }
        a.expect("Enter your Password.") { a.type(R.id.etEmail, "lena@example.com"); a.click(R.id.rl_login) }
        a.expect("Incorrect password.") { a.type(R.id.etPassword, "Wrong@123"); a.click(R.id.rl_login) }
        a.expect("This email is not registered.") { a.type(R.id.etEmail, "nobody@example.com"); a.click(R.id.rl_login) }
        assertEquals(R.id.loginFragment, destination(a))
        // A failed login leaves no auth_key stored.
        assertEquals("", prefs.getString("auth_key", ""))
    }

    @Test
    fun googleAccountRegistersThroughSocialLoginAndGoesHome() {
        val a = loginScreen()
        a.click(R.id.socialLoginGoogle)
        val req = shadowOf(a).nextStartedActivityForResult
        // Built directly with the account's id, names, email and photo URL, then delivered as the
        // sign-in screen's result.
        val account = GoogleSignInAccount.zaa("g-1001", null, "gita@example.com", "Gita Sen", "Gita", "Sen",
            Uri.parse(ServiceGenerator.SERVER_URL + "images/services/haircut.png"), 4102444800L, "g-1001", HashSet())
        a.expect("Please complete your profile.") {
            shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        }
        // An unknown Google account is sent to registration with the name prefilled, and still
        // needs a phone number, a location and the terms box.
        waitUntil("register screen") { destination(a) == R.id.registerFragment }
        assertEquals("Gita Sen", a.view<TextView>(R.id.etName).text.toString())
        a.click(R.id.btnUser)
        a.type(R.id.edPhoneetNumber, "9876543210")
        pickLocation(a)
        check(a)
        a.click(R.id.rlNext)
        a.click(R.id.rlNext)
        waitUntil("verification screen") { destination(a) == R.id.verificationFragment }
        a.type(R.id.etPinView, StubServer.lastOtp("gita@example.com")!!)
        a.click(R.id.rlSubmit)
        waitFor(a, HomeActivity::class.java)
        openHome(a).click(R.id.ivSettings)
        val me = api.getprofile("").blockingFirst().body
        assertEquals("Gita Sen", me.name)
        assertEquals("Sector 70, Mohali", me.location)
        assertTrue(me.profile_pic, me.profile_pic.endsWith(".jpg") || me.profile_pic.endsWith(".png"))
        // she signs in again on a fresh phone: the OTP screen stores the session the reply gives
        prefs.edit().clear().commit()
        val b = loginScreen()
        b.click(R.id.socialLoginGoogle)
        shadowOf(b).receiveResult(shadowOf(b).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitUntil("verification screen") { destination(b) == R.id.verificationFragment }
        b.type(R.id.etPinView, StubServer.lastOtp("gita@example.com")!!)
        b.click(R.id.rlSubmit)
        waitFor(b, HomeActivity::class.java)
        // The same profile id after the second sign-in shows that no second account was created.
        assertEquals(me.id, api.getprofile("").blockingFirst().body.id)
        val h = openHome(b).also { it.click(R.id.ivSettings) }
        assertEquals("gita@example.com", h.view<TextView>(R.id.tvEmail).text.toString())
    }

    @Test
    fun facebookOpensItsLoginAndItsProfileGoesToSocialLogin() {
        val a = loginScreen()
        a.click(R.id.socialLoginFB)
        assertEquals(FacebookActivity::class.java.name, started(a))
        val profile = Bundle().apply {
            putString("id", "fb-77"); putString("first_name", "Farah"); putString("last_name", "Ali"); putString("email", "farah@example.com")
        }
        (current(a) as LoginFragment).onSuccessFacebook(profile)
        toast("Please complete your profile.")
        waitUntil("register screen") { destination(a) == R.id.registerFragment }
        // First and last names are joined with a space to fill the name field.
        assertEquals("Farah Ali", a.view<TextView>(R.id.etName).text.toString())
    }

    @Test
    fun forgotPasswordMailsANewOneAndReturnsToLogin() {
        account("Lena", "lena@example.com")
        val a = loginScreen()
        a.click(R.id.tv_lable_forgot)
        assertEquals(R.id.forgotPasswordFragment, destination(a))
        a.expect("Please enter valid email.") { a.type(R.id.edtForgotPasswordEmail, "lena@example"); a.click(R.id.rl_snd) }
        // The invalid address must not trigger any mail that mentions a password.
        assertNull(StubServer.lastMail("lena@example.com")?.takeIf { it.contains("password") })
        a.expect("A new password has been sent to your email.") { a.type(R.id.edtForgotPasswordEmail, "lena@example.com"); a.click(R.id.rl_snd) }
        waitUntil("back at login") { destination(a) == R.id.loginFragment }
        assertTrue(StubServer.lastMail("lena@example.com")!!.contains("new Belvivik password"))
    }

    @Test
    fun termsAndPrivacyShowTheServersText() {
        val a = registerScreen()
        a.click(R.id.txtTerms)
        assertEquals(R.id.webViewFragment, destination(a))
        assertEquals("Terms & Conditions", a.view<TextView>(R.id.tvTitle).text.toString())
        // The pages arrive through loadDataWithBaseURL, so the test polls the recorded data for
        // the server's text.
        waitUntil("terms text") { shadowOf(a.view<WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data?.contains("By using Belvivik") == true }
        val home = settings(account("Lena", "lena@example.com"))
        home.click(R.id.tvPolicy)
        assertEquals("Privacy Policy", home.view<TextView>(R.id.tvTitle).text.toString())
        waitUntil("privacy text") { shadowOf(home.view<WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data?.contains("We do not sell your data") == true }
    }

    @Test
    fun changePasswordChecksThenLoginTakesTheNewOne() {
        val home = settings(account("Lena", "lena@example.com"))
        home.click(R.id.tvChangePass)
        assertEquals(R.id.changePasswordFragment, destination(home))
        // The empty and mismatch checks fail before any request is sent. The wrong old password is
        // rejected by the server, and that message is matched only by containment.
        home.expect("Please enter old password") { home.click(R.id.rlUpdate) }
        home.expect("New and confirm password does not match") {
            home.type(R.id.etOldPassword, pw); home.type(R.id.etNewPassword, "Better@456"); home.type(R.id.etConfirmPass, "Better@457")
            home.click(R.id.rlUpdate)
        }
        home.type(R.id.etConfirmPass, "Better@456")
        home.expect("Old password is incorrect.", false) { home.type(R.id.etOldPassword, "Wrong@123"); home.click(R.id.rlUpdate) }
        // Reset here so that lastToast afterwards can only be the success message.
        ShadowToast.reset()
        home.type(R.id.etOldPassword, pw)
        home.click(R.id.rlUpdate)
        waitUntil("back in settings") { destination(home) == R.id.settingsFragment }
        assertEquals("Password changed successfully.", lastToast())
        // Logging in with the new password proves the server stored it.
        assertEquals("lena@example.com", api.login("lena@example.com", "Better@456", "2", "").blockingFirst().body.email)
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        val user = account("Lena", "lena@example.com")
        val home = settings(user)
        home.click(R.id.toggle_notify)
        // Turning the toggle off stores notificationStatus "0".
        waitUntil("notifications off") { prefs.getString("notificationStatus", "") == "0" }
        home.onBackPressed(); idleFor(100)
        home.click(R.id.ivSettings)
        home.click(R.id.tvLogout)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnYes).performClick()
        waitFor(home, InitialActivity::class.java)
        // The null default shows that the key was removed rather than set to an empty string.
        assertNull(prefs.getString("auth_key", null))
        val intent = shadowOf(home).nextStartedActivity
        // The activity is rebuilt from the intent logout started. After the idle time, that
        // activity shows the login destination.
        val again = Robolectric.buildActivity(InitialActivity::class.java, intent).setup().get()
        idleFor(2500)
        assertEquals(R.id.loginFragment, destination(again))
        // A fresh login returns a different token, so the logged-out token is no longer the
        // current one.
        assertTrue(api.login("lena@example.com", pw, "2", "").blockingFirst().body.user_token != user.user_token)
    }
}
