/*
 * Robolectric UI tests of the account sheet opened from settings: each test reaches it through
 * openAccountSheet, which launches MainActivity, and then checks the text the sheet shows after
 * sign-in or log-out.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen.authorization

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.obdelio.gamenever.MainActivity
import com.obdelio.gamenever.dataStore.Session
import com.obdelio.gamenever.ui.destination.authorization.RuLocaleBackendTest
import com.obdelio.gamenever.ui.destination.authorization.answerSignIn
import com.obdelio.gamenever.ui.destination.authorization.seedSession
import com.obdelio.gamenever.ui.openFromMainTopBar
import com.obdelio.gamenever.ui.waitForText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class AuthorizationBottomSheetTest : RuLocaleBackendTest() {
    private fun openAccountSheet() {
        // Launching here assigns the inherited scenario, so any session a test seeds must be
        // written before this call to be there when the activity starts.
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.openFromMainTopBar(settings = true)
        rule.waitForText("Account")
        rule.onNodeWithText("Account").performClick()
    }

    @Test
    fun signInStoresSessionAfterCancelledAttempt() {
        openAccountSheet()
        rule.waitForText("Enter with Google")

        rule.onNodeWithText("Enter with Google").performClick()
        // The first attempt is answered with a null id token. The button still being there shows
        // that the sheet stayed signed out and can be tried again.
        scenario.onActivity { answerSignIn(it, idToken = null) }
        rule.onNodeWithText("Enter with Google").assertExists()

        rule.onNodeWithText("Enter with Google").performClick()
        scenario.onActivity { answerSignIn(it, "google-user-1", "user1@example.com") }
        rule.waitForText("user1@example.com")
    }

    @Test
    fun logOutClearsSession() {
        // issueSession records both tokens in the backend's token maps, so the backend accepts the
        // seeded session instead of refusing it as unauthenticated.
        val (accessToken, refreshToken) = backend.issueSession("google-user-2")
        seedSession(Session(accessToken, refreshToken, "user2@example.com"))
        openAccountSheet()
        rule.waitForText("Log out")
        rule.waitForText("user2@example.com")

        rule.onNodeWithText("Log out").performClick()
        rule.waitForText("Enter with Google")
        // substring = true makes this check fail if the address appears anywhere, even inside a
        // longer text.
        rule.onNodeWithText("user2@example.com", substring = true).assertDoesNotExist()
    }
}
