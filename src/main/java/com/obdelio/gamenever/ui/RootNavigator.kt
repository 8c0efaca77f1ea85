/*
 * Gives DestinationsNavigator its own root-level type, delegating every call unchanged.
 */
package com.obdelio.gamenever.ui

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class RootNavigator(navigator: DestinationsNavigator) : DestinationsNavigator by navigator
