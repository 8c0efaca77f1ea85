package com.obdelio.gamenever.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction

fun ComposeTestRule.waitForText(text: String) = waitUntil(15_000) {
    onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
}

/** Past the first start's onboarding sheet: taps "Maybe later" until the sheet is gone. */
fun ComposeTestRule.skipOnboarding() {
    waitForText("Maybe later")
    waitUntil(15_000) {
        val shown = onAllNodes(hasText("Maybe later")).fetchSemanticsNodes().isNotEmpty()
        if (shown) runCatching { onNodeWithText("Maybe later").performClick() }
        !shown
    }
}

/** Closes the first-start onboarding sheet if it shows, then taps the main screen's settings (left) or rules (right) icon. */
fun ComposeTestRule.openFromMainTopBar(settings: Boolean) {
    runCatching { waitUntil(3_000) { onAllNodesWithText("Maybe later").fetchSemanticsNodes().isNotEmpty() } }
        .onSuccess { skipOnboarding() }
    waitForIdle()
    val icons = onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.boundsInRoot.bottom < 120f }
    val icon = if (settings) icons.minBy { it.boundsInRoot.left } else icons.maxBy { it.boundsInRoot.right }
    onNode(SemanticsMatcher("top bar icon") { it.id == icon.id }).performSemanticsAction(SemanticsActions.OnClick)
    waitForIdle()
}
