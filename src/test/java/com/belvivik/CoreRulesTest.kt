/*
 * Checks two rules the other tests build on. First, the shared view model's commonResponse stream
 * reports a login as LOADING. It then reports either ERROR, carrying the parsed error body, or
 * SUCCESS, carrying the reply. Second, requests carry whatever token is stored under the auth_key
 * preference.
 */
package com.belvivik

import androidx.lifecycle.ViewModelProvider
import com.belvivik.Model.login.Model_login
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.extensions.getPrefrence
import com.belvivik.util.helper.extensions.savePrefrence
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class CoreRulesTest : AppHarness() {

    @Test
    fun aReplyArrivesAsSuccessAndAnErrorBodyAsErrorWithTheSameModel() {
        account("Ann User", "ann@example.com")
        val activity = launch()
        val viewModel = ViewModelProvider(activity).get(BaseViewModel::class.java)
        val seen = ArrayList<RestObservable>()
        // observeForever needs no lifecycle owner, so every emission, LOADING included, is kept in
        // seen in arrival order.
        viewModel.commonResponse.observeForever { seen.add(it) }

        viewModel.login(activity, "ann@example.com", "Wrong@123", "2", "", false)
        assertEquals(Status.LOADING, seen.first().status)
        waitUntil("the error") { seen.last().status == Status.ERROR }
        // The error body is parsed into the same Model_login type as a success reply; if it were
        // anything else, this cast would fail the test.
        val error = seen.last().error as Model_login
        assertTrue(error.msg, error.msg.isNotBlank())

        viewModel.login(activity, "ann@example.com", "Secret@123", "2", "", false)
        waitUntil("the reply") { seen.last().status == Status.SUCCESS }
        assertEquals("ann@example.com", (seen.last().data as Model_login).body.email)
    }

    @Test
    fun theTokenSavedUnderAuthKeyIsWhatRequestsCarry() {
        val user = account("Ann User", "ann@example.com")
        try {
            api.logout().blockingFirst()
            fail("a request without a token must be refused")
        } catch (e: RuntimeException) {
            // The refusal surfaces as a RuntimeException whose cause is the HttpException carrying
            // the status code.
            assertEquals(401, (e.cause as HttpException).code())
        }
        savePrefrence("auth_key", user.user_token)
        // Both the raw prefs and the getPrefrence helper must read back the token that
        // savePrefrence wrote, so all three use one store.
        assertEquals(user.user_token, prefs.getString("auth_key", null))
        assertEquals(user.user_token, getPrefrence("auth_key", ""))
        assertEquals(1, api.logout().blockingFirst().success)
    }
}
