/*
 * Walks the ru-RU app from the Путешествия topic's SBP button, through the sign-in sheet, to the
 * pending-payment screen, using the backend and rule from RuLocaleBackendTest. A cancelled sign-in
 * must leave the sheet open. A second, successful sign-in must lead to waiting for payment, with
 * the backend holding exactly one purchase.
 */
package com.obdelio.gamenever.ui.destination.authorization

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.obdelio.gamenever.MainActivity
import com.obdelio.gamenever.ui.skipOnboarding
import com.obdelio.gamenever.ui.waitForText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class AuthorizationSBPBottomSheetTest : RuLocaleBackendTest() {
    @Test
    fun signingInFromSbpButtonLeadsToPendingPurchase() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.skipOnboarding()
        rule.waitForText("Путешествия")
        rule.onNodeWithText("Путешествия").performClick()
        rule.waitForText("through SBP")
        rule.onNodeWithText("through SBP", substring = true).performClick()

        rule.waitForText("Continue with Google")
        rule.onNodeWithText("Payment through SBP").assertExists()
        rule.onNodeWithText("Continue with Google").performClick()
        // A null idToken answers as cancelled with no data, so the sheet and its button must still
        // be there.
        scenario.onActivity { answerSignIn(it, idToken = null) }
        rule.onNodeWithText("Continue with Google").assertExists()

        rule.onNodeWithText("Continue with Google").performClick()
        scenario.onActivity { answerSignIn(it, "google-user-3", "user3@example.com") }

        rule.waitForText("Waiting for the payment")
        rule.waitUntil(15_000) { backend.purchaseIds().isNotEmpty() }
        // Exactly one purchase after two sign-in attempts, so the cancelled attempt created none.
        assertEquals(1, backend.purchaseIds().size)
    }
}
