/*
 * Holds the product ID and name that AuthorizationSBPViewModel reads from its saved navigation
 * arguments.
 */
package com.obdelio.gamenever.ui.destination.authorization

data class AuthorizationSBPNavArgs(
	val productID: String,
	val name: String,
)
