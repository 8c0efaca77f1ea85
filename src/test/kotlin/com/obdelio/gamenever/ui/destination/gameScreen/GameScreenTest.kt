/*
 * Plays the game screen under Robolectric. Swipes move the card counter, passing the last card
 * brings up a closable offer, and a punishment alert can be dismissed back into the game. A
 * RuleChain runs a TestWatcher before the activity rule, so each test's cards URL property is set
 * before MainActivity starts. startGame does the setup every test shares.
 */
package com.obdelio.gamenever.ui.destination.gameScreen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import com.obdelio.gamenever.MainActivity
import com.obdelio.gamenever.StandIns
import com.obdelio.gamenever.ui.enablePunishments
import java.io.File
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.servers.CardsServer

@RunWith(RobolectricTestRunner::class)
class GameScreenTest {
    companion object {
        /**
         * Started lazily by the first punishment test, then kept for the rest of the class.
         */
        private val longDeck by lazy { CardsServer(dir = File("src/test/resources/gameScreen")).start() }

        @JvmStatic
        @BeforeClass
        fun startStandIns() = StandIns.start()
    }

    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            // Tests whose names begin with "punishment" get the deck from
            // src/test/resources/gameScreen, the rest StandIns.cards; renaming a test can switch
            // its deck.
            val deck = if (description.methodName.startsWith("punishment")) longDeck else StandIns.cards
            System.setProperty("gamenever.cards.url", deck.url)
        }
    }).around(rule)

    private fun shown(text: String, substring: Boolean = false) = rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = rule.waitUntil(10_000) { shown(text) }

    /** Turns punishments on from the first-start sheet, picks the topics and the punishment packs, and starts the game. */
    private fun startGame(topics: List<String>, punishments: List<String> = emptyList()) {
        rule.enablePunishments()
        topics.forEach {
            waitFor(it)
            rule.onNodeWithText(it).performClick()
        }
        rule.onNodeWithText("Game").performClick()
        // Either the punishment choice with Continue or the game counter comes next; when the
        // counter shows, the punishments list is ignored.
        rule.waitUntil(10_000) { shown("Continue") || shown("1 / ", substring = true) }
        if (shown("Continue")) {
            punishments.forEach {
                waitFor(it)
                rule.onNodeWithText(it).performClick()
            }
            rule.onNodeWithText("Continue").performClick()
        }
    }

    @Test
    fun swipeAdvancesTheCounter() {
        startGame(listOf("Friends", "Party"))
        waitFor("1 / 5")
        // A slow 20-pixel drag must not turn the card: the counter still reads 1 / 5 afterwards.
        rule.onRoot().performTouchInput { swipe(center, center + Offset(20f, 0f), durationMillis = 1000) }
        rule.waitForIdle()
        rule.onNodeWithText("1 / 5").assertExists()
        rule.onRoot().performTouchInput { swipeLeft() }
        waitFor("2 / 5")
        rule.onRoot().performTouchInput { swipeRight() }
        waitFor("3 / 5")
    }

    @Test
    fun lastCardOpensTheOffer() {
        startGame(listOf("Friends", "Party"))
        waitFor("1 / 5")
        repeat(5) { rule.onRoot().performTouchInput { swipeLeft() } }
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Close")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun punishmentAlertShowsAndOkReturnsToTheGame() {
        startGame(listOf("Long"), listOf("Light"))
        waitFor("1 / 16")
        var swipes = 0
        // Capped at 15 swipes, so on a 16-card deck the loop stops at the last card.
        while (!shown("Sing a song") && swipes < 15) {
            rule.onRoot().performTouchInput { swipeLeft() }
            rule.waitForIdle()
            swipes++
        }
        waitFor("Sing a song")
        rule.onNodeWithText("Good").performClick()
        rule.waitUntil(10_000) { !shown("Sing a song") }
        // After n swipes the counter reads n + 1: for example, 3 swipes before the alert leave 4 /
        // 16, so closing the alert must not move the card.
        rule.onNodeWithText("${swipes + 1} / 16").assertExists()
    }
}
