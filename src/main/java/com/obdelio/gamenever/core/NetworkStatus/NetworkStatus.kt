/*
 * Connectivity as one of two singleton states, Available or Unavailable.
 */
package com.obdelio.gamenever.core.NetworkStatus

sealed class NetworkStatus {
    data object Available : NetworkStatus()
    data object Unavailable : NetworkStatus()
}
