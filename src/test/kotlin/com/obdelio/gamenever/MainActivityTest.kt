/*
 * Checks that MainActivity starts through the app's Hilt singleton component, sets up billing,
 * reaches the main screen and has Firebase running.
 */
package com.obdelio.gamenever

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Sets the server URL properties before the rule starts MainActivity.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() = StandIns.start()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsThroughTheDaggerComponentAndShowsTheMainScreen() {
        // The application must be a Hilt component holder, and its component must be the app's
        // SingletonC.
        val holder = rule.activity.application as GeneratedComponentManagerHolder
        assertTrue(holder.generatedComponent() is INeverApplication_HiltComponents.SingletonC)
        assertNotNull(rule.activity.billingClientSetup.billingClient)
        // Polls for up to 10 s until some node shows the text Friends; otherwise the wait times
        // out and the test fails.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Friends").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(FirebaseApp.getApps(rule.activity).isNotEmpty())
        // Records a non-fatal exception through Crashlytics. The test passes as long as this call
        // returns.
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("recorded, not thrown"))
    }
}
