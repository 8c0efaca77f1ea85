/*
 * Checks under Robolectric that NetworkStatusTracker's networkStatus flow emits
 * NetworkStatus.Unavailable after every registered connectivity callback is told a network was
 * lost. A child coroutine forwards each emission into an unbounded channel, so the test reads
 * emissions in order and the collector never suspends on send.
 */
package com.obdelio.gamenever.core.NetworkStatus

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkStatusTrackerTest {
    @Test
    fun lostNetworkIsReportedUnavailable(): Unit = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val statuses = Channel<NetworkStatus>(Channel.UNLIMITED)
        val collecting = launch { NetworkStatusTracker(context).networkStatus.collect { statuses.send(it) } }
        // Takes the first emission, whatever it is, so the next receive sees only what follows
        // onLost.
        statuses.receive()

        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }

        assertEquals(NetworkStatus.Unavailable, withTimeout(10_000) { statuses.receive() })
        // runBlocking waits for its children, so the still-collecting child must be cancelled for
        // the test to return.
        collecting.cancel()
    }
}
