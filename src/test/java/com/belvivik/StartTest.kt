/*
 * Two tests of where launching the app leads. With no auth_key in the preferences, the navigation
 * destination is loginSignUpFragment, and both the app's dicomponent and the FirebaseMessaging
 * instance exist. With an auth_key written first, the launched activity starts HomeActivity and is
 * finishing.
 */
package com.belvivik

import com.belvivik.view.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppHarness() {
    @Test
    fun withoutStoredLoginTheSplashLeadsToTheChooser() {
        val activity = launch()
        assertEquals(R.id.loginSignUpFragment, destination(activity))
        // the app's start set up what its screens use later (login asks Firebase for a device token)
        assertNotNull(BelviVikApp.dicomponent)
        assertNotNull(com.google.firebase.messaging.FirebaseMessaging.getInstance())
    }

    @Test
    fun aStoredLoginOpensHome() {
        prefs.edit().putString("auth_key", "some-token").commit()
        val activity = launch()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(true, activity.isFinishing)
    }
}
