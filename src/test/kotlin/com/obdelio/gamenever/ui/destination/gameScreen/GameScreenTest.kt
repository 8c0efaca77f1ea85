package com.obdelio.gamenever.ui.destination.gameScreen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import com.obdelio.gamenever.MainActivity
import com.obdelio.gamenever.StandIns
import java.io.File
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.servers.CardsServer

@RunWith(RobolectricTestRunner::class)
class GameScreenTest {
    companion object {
        private val longDeck by lazy { CardsServer(dir = File("src/test/resources/gameScreen")).start() }

        @JvmStatic
        @BeforeClass
        fun startStandIns() = StandIns.start()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun startGame(onboardingAnswer: String, vararg topics: String) {
        waitFor(onboardingAnswer)
        rule.onNodeWithText(onboardingAnswer).performClick()
        topics.forEach {
            waitFor(it)
            rule.onNodeWithText(it).performClick()
        }
        rule.onNodeWithText("Game").performClick()
    }

    @Test
    fun swipeAdvancesTheCounter() {
        startGame("Maybe later", "Friends", "Party")
        waitFor("1 / 5")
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
        startGame("Maybe later", "Friends", "Party")
        waitFor("1 / 5")
        repeat(5) { rule.onRoot().performTouchInput { swipeLeft() } }
        rule.waitUntil(10_000) {
            rule.onAllNodes(hasContentDescription("Close")).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNodeWithContentDescription("Close").assertExists()
    }

    @Test
    fun punishmentAlertShowsAndOkReturnsToTheGame() {
        System.setProperty("gamenever.cards.url", longDeck.url)
        try {
            startGame("Enable punishments", "Long")
            waitFor("Light")
            rule.onNodeWithText("Light").performClick()
            rule.onNodeWithText("Continue").performClick()
            waitFor("1 / 16")
            var swipes = 0
            while (rule.onAllNodes(hasText("Sing a song")).fetchSemanticsNodes().isEmpty() && swipes < 15) {
                rule.onRoot().performTouchInput { swipeLeft() }
                rule.waitForIdle()
                swipes++
            }
            waitFor("Sing a song")
            rule.onNodeWithText("Good").performClick()
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Sing a song")).fetchSemanticsNodes().isEmpty() }
            rule.onNodeWithText("${swipes + 1} / 16").assertExists()
        } finally {
            StandIns.start()
        }
    }
}
