/*
 * Checks the settings screen opened from the main top bar. The punishments switch must keep its
 * state after the activity is closed and launched again, and the support row must start a view
 * intent. Each test launches MainActivity in an ActivityScenario closed by use, and the empty
 * compose rule works against whichever activity is running.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.obdelio.gamenever.MainActivity
import com.obdelio.gamenever.R
import com.obdelio.gamenever.StandIns
import com.obdelio.gamenever.ui.openFromMainTopBar
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() = StandIns.start()
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Passes once any toggleable node reports On for true or Off for false, within 5 s.
     */
    private fun waitForSwitch(on: Boolean) = rule.waitUntil(5_000) {
        rule.onAllNodes(isToggleable() and SemanticsMatcher.expectValue(
            androidx.compose.ui.semantics.SemanticsProperties.ToggleableState,
            if (on) ToggleableState.On else ToggleableState.Off
        )).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun punishmentsSwitchPersistsAcrossActivityRestart() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.openFromMainTopBar(settings = true)
            waitForSwitch(on = false)
            // onNode fails unless exactly one toggleable node is on screen.
            rule.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
            waitForSwitch(on = true)
        }
        // A fresh activity after the first one closed: the switch must come back on.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.openFromMainTopBar(settings = true)
            waitForSwitch(on = true)
        }
    }

    @Test
    fun supportRowStartsItsIntent() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.openFromMainTopBar(settings = true)
            val support = ApplicationProvider.getApplicationContext<android.content.Context>()
                .getString(R.string.wright_in_support)
            rule.onNodeWithText(support).performSemanticsAction(SemanticsActions.OnClick)
            // Read from the application's shadow, which records the activity the row started.
            val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
                .nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals("https://t.me/example_support", started.dataString)
        }
    }
}
