/*
 * Checks that a punishment pack opens a dialog listing its punishments, and that pressing its buy
 * button leaves that content on screen. The test turns punishments on from the first-start sheet,
 * selects the Friends topic, starts a game, and taps the Spicy pack on the punishment choice.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment.premiumPunishmentAlertDialog

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdelio.gamenever.MainActivity
import com.obdelio.gamenever.StandIns
import com.obdelio.gamenever.ui.enablePunishments
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class PremiumPunishmentAlertDialogTest {
    companion object {
        /**
         * Runs once for the class, before the rule launches MainActivity for a test.
         */
        @JvmStatic
        @BeforeClass
        fun startStandIns() = StandIns.start()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) = rule.waitUntil(15_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun lockedPackOpensDialogWithItsContentAndStaysLocked() {
        rule.enablePunishments()
        waitFor("Friends")
        rule.onNodeWithText("Friends").performClick()
        rule.onNodeWithText("Game").performClick()
        waitFor("Spicy")
        rule.onNodeWithText("Spicy").performClick()
        waitFor("1. Call a friend and sing")
        rule.onNodeWithText("Punishments for the game").assertExists()
        rule.onNodeWithText("3. Speak with an accent for a round").assertExists()

        // Matches by substring because the price follows the words; the tap must change nothing,
        // as the next assertion checks.
        rule.onNodeWithText("Buy this for", substring = true).performClick()
        rule.waitForIdle()
        rule.onNodeWithText("1. Call a friend and sing").assertExists()
    }
}
