/*
 * Tests the pending-payment screen reached from the Путешествия topic's SBP button in the ru-RU
 * app, with a signed-in session stored before launch. setUp records every MediaPlayer the app
 * creates and gives the error sound a known duration. It then has the backend issue a session and
 * writes that session to the app's store. One test follows a payment through polling to
 * confirmation and unlocking; the other stops the backend first to reach the network error text.
 */
package com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen

import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.obdelio.gamenever.MainActivity
import com.obdelio.gamenever.R
import com.obdelio.gamenever.dataStore.Session
import com.obdelio.gamenever.ui.destination.authorization.RuLocaleBackendTest
import com.obdelio.gamenever.ui.destination.authorization.seedSession
import com.obdelio.gamenever.ui.skipOnboarding
import com.obdelio.gamenever.ui.waitForText
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class PendingStatusPurchaseScreenTest : RuLocaleBackendTest() {
    private val players = mutableListOf<MediaPlayer>()

    @Before
    fun setUp() {
        // Collects each player the app creates, so the test can later check that all of them
        // reached END.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val packageName = ApplicationProvider.getApplicationContext<android.content.Context>().packageName
        // MediaInfo(500, 0) gives the error sound a 500 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://$packageName/${R.raw.error}"),
            ShadowMediaPlayer.MediaInfo(500, 0)
        )
        val (accessToken, refreshToken) = backend.issueSession("google-user-4")
        // Written before any activity launches, so the app starts already signed in.
        seedSession(Session(accessToken, refreshToken, "user4@example.com"))
    }

    private fun openTravelDialog() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.skipOnboarding()
        rule.waitForText("Путешествия")
        rule.onNodeWithText("Путешествия").performClick()
        rule.waitForText("through SBP")
    }

    /** Lets the screen's three-second polls run: the main looper's clock only moves when told. */
    private fun pollFor(seconds: Long) = repeat(seconds.toInt() * 2) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(100)
        rule.waitForIdle()
    }

    @Test
    fun confirmedPaymentReturnsWithTopicUnlocked() {
        openTravelDialog()
        rule.onNodeWithText("through SBP", substring = true).performClick()
        rule.waitForText("Waiting for the payment")
        rule.waitUntil(15_000) { backend.purchaseIds().isNotEmpty() }
        val purchaseId = backend.purchaseIds().single()
        rule.waitForIdle()
        scenario.onActivity {
            val opened = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            // The opened link is the backend URL with /graphql replaced by /pay/ and the purchase
            // id.
            assertEquals(backend.url.replace("/graphql", "/pay/$purchaseId"), opened.dataString)
        }

        pollFor(7)
        // Seven seconds of polling against an unconfirmed purchase must keep the waiting screen.
        rule.onNodeWithText("Waiting for the payment").assertExists()

        backend.confirm(purchaseId)
        pollFor(4)
        rule.waitForText("Путешествия")
        rule.onNodeWithText("Waiting for the payment").assertDoesNotExist()
        // At least one player must exist, and every one must have reached END.
        assertTrue(players.isNotEmpty() && players.all { shadowOf(it).state == ShadowMediaPlayer.State.END })
        rule.onNodeWithText("Путешествия").performClick()
        // The topic now selects like a free one, giving 1 topic with 4 cards.
        rule.waitForText("1 topic, 4 cards")
    }

    @Test
    fun standInDownShowsNetworkError() {
        openTravelDialog()
        backend.stop()
        rule.onNodeWithText("through SBP", substring = true).performClick()
        rule.waitForText("Ошибка сети.")
    }
}
