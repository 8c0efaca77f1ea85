/*
 * Turns device connectivity into a Flow of NetworkStatus values. Each collector starts its own
 * callbackFlow. It first gets a status read from the active network's transports, then registers a
 * callback for networks with internet capability. Each callback event emits Available or
 * Unavailable after a 3000 ms delay. The callback stays registered until that collector cancels or
 * the flow closes.
 */
package com.obdelio.gamenever.core.NetworkStatus

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class NetworkStatusTracker(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Returns true when the active network has capabilities and uses a cellular, Wi-Fi or Ethernet
     * transport. A null active network, null capabilities or any other transport gives false.
     */
    private fun initialStatus(): Boolean {
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities != null) {
            when {
                // Networks using a cellular transport
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    return true
                }
                // Networks using a WIFI transport
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    return true
                }
                // Networks the device is connected to using Ethernet
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    return true
                }
            }
        }
        return false
    }

    val networkStatus: Flow<NetworkStatus> = callbackFlow {

            val status = if (initialStatus()) {
                NetworkStatus.Available
            } else {
                NetworkStatus.Unavailable
            }
            // Sending before registering the callback lets a collector get a value at once,
            // without waiting for a connectivity event.
            trySend(status)

            val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    try {
                        // The coroutine is a child of the flow's producer scope, so a pending
                        // delayed send is cancelled when the flow closes.
                        launch {
                            delay(3000L)
                            this@callbackFlow.trySend(NetworkStatus.Available)
                        }
                    } catch (e: Exception) {
                        launch {
                            delay(3000L)
                            this@callbackFlow.trySend(NetworkStatus.Available)
                        }
                    }
                }

                override fun onLost(network: Network) {
                    launch {
                        delay(3000L)
                        this@callbackFlow.trySend(NetworkStatus.Unavailable)
                    }
                }

                override fun onUnavailable() {
                    try {
                        launch {
                            delay(3000L)
                            this@callbackFlow.trySend(NetworkStatus.Unavailable)
                        }
                    } catch (e: Exception) {
                        launch {
                            delay(3000L)
                            this@callbackFlow.trySend(NetworkStatus.Unavailable)
                        }
                    }

                }
            }

            // Only networks that declare NET_CAPABILITY_INTERNET are reported to the callback.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            connectivityManager.registerNetworkCallback(request, networkStatusCallback)

            connectivityManager.activeNetwork

            // Suspends the producer until the collector cancels, then unregisters the callback so
            // it does not outlive the flow.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(networkStatusCallback)
            }
        }
}
