package com.obdelio.gamenever.ui.destination.authorization

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.obdelio.gamenever.MainActivity
import com.obdelio.gamenever.StandIns
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.servers.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class AuthorizationSBPBottomSheetTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val backend = BackendServer().start()
    private val locale = Locale.getDefault()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun setUp() {
        StandIns.start()
        System.setProperty("gamenever.backend.url", backend.url)
        Locale.setDefault(Locale("ru", "RU"))
    }

    @After
    fun tearDown() {
        scenario.close()
        backend.stop()
        Locale.setDefault(locale)
        System.clearProperty("gamenever.backend.url")
    }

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
        scenario.onActivity { answerSignIn(it, idToken = null) }
        rule.onNodeWithText("Continue with Google").assertExists()

        rule.onNodeWithText("Continue with Google").performClick()
        scenario.onActivity { answerSignIn(it, "google-user-3", "user3@example.com") }

        rule.waitForText("Waiting for the payment")
        rule.waitUntil(15_000) { backend.purchaseIds().isNotEmpty() }
        assertEquals(1, backend.purchaseIds().size)
    }
}
