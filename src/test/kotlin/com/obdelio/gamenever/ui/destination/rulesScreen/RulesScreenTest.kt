/*
 * Opens the rules sheet from the main screen's right-hand top bar icon, checks that all five rule
 * strings are displayed, then closes the sheet. The strings come from the activity's resources, so
 * the test follows the current locale.
 */
package com.obdelio.gamenever.ui.destination.rulesScreen

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import com.obdelio.gamenever.MainActivity
import com.obdelio.gamenever.R
import com.obdelio.gamenever.StandIns
import com.obdelio.gamenever.ui.openFromMainTopBar
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesScreenTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() = StandIns.start()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun rulesSheetShowsFiveRulesAndCloses() {
        rule.openFromMainTopBar(settings = false)
        val title = rule.activity.getString(R.string.rules_title)
        val rules = listOf(R.string.rules_text1, R.string.rules_text2, R.string.rules_text3, R.string.rules_text4,
            R.string.rules_text5).map { rule.activity.getString(it) }
        rules.forEach { rule.onNodeWithText(it).assertIsDisplayed() }

        // The close button is the clickable node that is a sibling of the title text.
        rule.onNode(hasClickAction() and hasAnySibling(hasText(title)))
            .performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        // The first rule no longer appearing anywhere shows that the sheet is gone.
        rule.onAllNodesWithText(rules[0]).assertCountEquals(0)
    }
}
