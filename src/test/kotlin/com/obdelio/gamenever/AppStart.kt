/*
 * Runs under Robolectric with native graphics on a 360 by 720 dp screen, so the window has a real
 * size to draw into. The single test waits for the composed texts to stop changing before it
 * prints them and draws the decor view.
 */
package com.obdelio.gamenever

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (mvn test -Dtest=AppStart): the host's part only. Starts the stand-in servers on
 * 127.0.0.1, points the app's settings at them, launches MainActivity, prints the texts the screen shows and writes
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class AppStart {
    /**
     * JUnit runs this before the activity rule of any test, so the server URL properties are
     * already set when MainActivity starts.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() = StandIns.start()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Reads the unmerged tree so each node with text counts on its own. A node's Text value is a
     * list, which is flattened to plain strings in tree order.
     */
    private fun texts() = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

    @Test
    fun start() {
        var shown = emptyList<String>()
        // Polls up to 40 times with a 250 ms gap. It stops when the texts are non-empty and equal
        // to the last round's, but never before i is 9, so at least 2.5 s pass. After 40 rounds
        // the last texts are kept, even if empty.
        for (i in 0 until 40) {
            rule.waitForIdle()
            Thread.sleep(250)
            val now = texts()
            if (now.isNotEmpty() && now == shown && i > 8) break
            shown = now
        }
        shown.forEach { println("SCREEN: $it") }
        val view = rule.activity.window.decorView
        // createBitmap throws on a zero width or height, so this needs the window already laid
        // out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist.
        // PNG is lossless, so the quality value of 100 has no effect.
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN: written target/main-screen.png (${view.width}x${view.height})")
    }
}
