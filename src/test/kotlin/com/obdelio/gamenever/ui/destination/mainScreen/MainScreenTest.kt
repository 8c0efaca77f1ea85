/*
 * Covers the main screen's topic list against the cards server set up by StandIns.start(). The
 * tests check topics, card counts and prices, the ru-RU content, the game button's topic and card
 * count, and the no-network view's Repeat. Each test launches MainActivity through an
 * ActivityScenario and gets past the onboarding sheet. close() shuts the scenario, restores the
 * saved locale and calls StandIns.start() again.
 */
package com.obdelio.gamenever.ui.destination.mainScreen

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.obdelio.gamenever.MainActivity
import com.obdelio.gamenever.StandIns
import com.obdelio.gamenever.ui.skipOnboarding
import com.obdelio.gamenever.ui.waitForText
import java.net.ServerSocket
import java.util.Locale
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.servers.CardsServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class MainScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private var scenario: ActivityScenario<MainActivity>? = null
    /**
     * Captured when the test instance is built, before any test sets ru-RU, so close() can put it
     * back.
     */
    private val locale = Locale.getDefault()

    @Before
    fun pointAtStandIns() = StandIns.start()

    @After
    fun close() {
        scenario?.close()
        Locale.setDefault(locale)
        StandIns.start()
    }

    private fun launchPastOnboarding() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.skipOnboarding()
    }

    @Test
    fun showsTopicsFromCardsServer() {
        launchPastOnboarding()
        rule.waitForText("Friends")
        rule.onNodeWithText("Travel").assertExists()
        rule.onNodeWithText("4 cards", substring = true).assertExists()
        rule.onNodeWithText("199 ₽").assertExists()
    }

    @Test
    fun ruLocaleAsksForRuFile() {
        Locale.setDefault(Locale("ru", "RU"))
        launchPastOnboarding()
        rule.waitForText("Друзья")
    }

    @Test
    fun selectingFreeTopicsShowsGameButtonWithCount() {
        launchPastOnboarding()
        rule.waitForText("Friends")
        rule.onNodeWithText("Friends").performClick()
        // Counts add up: Friends alone gives 3 cards, adding Party makes 5, and dropping Friends
        // leaves Party's 2.
        rule.onNodeWithText("1 topic, 3 cards").assertExists()
        rule.onNodeWithText("Party").performClick()
        rule.onNodeWithText("2 topics, 5 cards").assertExists()
        rule.onNodeWithText("Friends").performClick()
        rule.onNodeWithText("1 topic, 2 cards").assertExists()
    }

    @Test
    fun offlineShowsNoNetworkViewAndRepeatReloads() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(ConnectivityManager::class.java)!!
        // Saved before being nulled, so the same network info can be restored once a server is up.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Port 0 yields a free port; the socket is closed at once, so nothing listens there and
        // loads fail until CardsServer takes that port.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("gamenever.cards.url", "http://127.0.0.1:$port/")

        launchPastOnboarding()
        rule.waitForText("No network connection")

        // Started only after the error view shows, so Repeat is what loads the topics.
        val cards = CardsServer(port).start()
        try {
            shadowOf(connectivity).setActiveNetworkInfo(network)
            rule.onNodeWithText("Repeat").performClick()
            rule.waitForText("Friends")
        } finally {
            // Stopped even when a wait fails, so the port is released.
            cards.stop()
        }
    }
}
