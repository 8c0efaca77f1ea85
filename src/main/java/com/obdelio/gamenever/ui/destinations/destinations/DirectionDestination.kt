package com.obdelio.gamenever.ui.destinations.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Destination without navigation arguments.
 */
sealed interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
