/*
 * Checks that tapping the Travel topic opens its dialog with the heading, the first three cards,
 * the terms and privacy links and both prices. It also checks that a purchase attempt changes
 * nothing, and that closing the dialog brings back the topic's 199 ₽ price on the main screen.
 */
package com.obdelio.gamenever.ui.destination.premiumAlert

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdelio.gamenever.MainActivity
import com.obdelio.gamenever.StandIns
import com.obdelio.gamenever.ui.skipOnboarding
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class PremiumAlertDialogTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() = StandIns.start()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun lockedTopicOpensDialogWithItsContentAndStaysLocked() {
        rule.skipOnboarding()
        rule.waitUntil(15_000) { shown("Travel") }
        // The card opens the dialog once the backend's products have arrived.
        for (attempt in 1..7) {
            // Takes the first match, since onNodeWithText fails when several nodes carry the text.
            rule.onAllNodes(hasText("Travel"))[0].performClick()
            // A failed 2 s wait throws; runCatching turns that into another tap. After seven taps
            // the assertions below fail if the dialog never opened.
            if (runCatching { rule.waitUntil(2_000) { shown("1. Never have I ever missed a flight") } }.isSuccess) break
        }
        rule.onNodeWithText("Roads and airports").assertExists()
        rule.onNodeWithText("2. Never have I ever got lost abroad").assertExists()
        rule.onNodeWithText("3. Never have I ever slept at a station").assertExists()
        // Only three cards are shown; the fourth must be absent.
        rule.onNodeWithText("4. Never have I ever travelled alone").assertDoesNotExist()
        rule.onNodeWithText("Terms of use").assertExists()
        rule.onNodeWithText("Privacy policy").assertExists()
        rule.onNodeWithText("Buy all for 799 ₽").assertExists()

        // Play answers BILLING_UNAVAILABLE here: no product is known, so buying does nothing.
        rule.onNodeWithText("Buy this for 199 ₽").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("1. Never have I ever missed a flight").assertExists()
        // No payment screen may open after the buy tap.
        rule.onNodeWithText("Pay", substring = true).assertDoesNotExist()
        rule.onNodeWithContentDescription("Close").performClick()
        rule.waitUntil(5_000) { !shown("1. Never have I ever missed a flight") }
        rule.onNodeWithText("199 ₽").assertExists()
    }
}
