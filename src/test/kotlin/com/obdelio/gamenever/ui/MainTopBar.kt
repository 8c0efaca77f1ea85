package com.obdelio.gamenever.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import java.io.File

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

/**
 * Taps the first-start sheet's "Enable punishments" with the test clock held until the switch is on disk: the sheet's
 * view model writes it in its own scope, and the test clock could otherwise finish closing the sheet (and clear that
 * scope) before the write runs.
 */
fun ComposeTestRule.enablePunishments() {
    waitForText("Enable punishments")
    val saved = File(ApplicationProvider.getApplicationContext<Context>().filesDir, "datastore/switch_data_store.preferences_pb")
    mainClock.autoAdvance = false
    onNodeWithText("Enable punishments").performClick()
    waitUntil(15_000) { waitForIdle(); saved.exists() }
    mainClock.autoAdvance = true
    waitUntil(15_000) { onAllNodes(hasText("Enable punishments")).fetchSemanticsNodes().isEmpty() }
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
