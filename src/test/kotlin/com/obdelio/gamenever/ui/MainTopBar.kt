package com.obdelio.gamenever.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.obdelio.gamenever.R

/** Closes the first-start onboarding sheet, then taps the main screen's settings (left) or rules (right) icon. */
fun ComposeTestRule.openFromMainTopBar(settings: Boolean) {
    val later = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.Maybe_later)
    runCatching { waitUntil(3_000) { onAllNodesWithText(later).fetchSemanticsNodes().isNotEmpty() } }
        .onSuccess { onAllNodesWithText(later)[0].performSemanticsAction(SemanticsActions.OnClick) }
    waitForIdle()
    val icons = onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.boundsInRoot.bottom < 120f }
    val icon = if (settings) icons.minBy { it.boundsInRoot.left } else icons.maxBy { it.boundsInRoot.right }
    onNode(SemanticsMatcher("top bar icon") { it.id == icon.id }).performSemanticsAction(SemanticsActions.OnClick)
    waitForIdle()
}
