/*
 * Sealed DestinationSpec subtype, so implementers must share its module and package.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

sealed interface TypedDestination<T> : DestinationSpec<T>
