/*
 * Outcome of a Google sign-in: Success carries no data, and UnknownError carries only a message
 * string.
 */
package com.obdelio.gamenever.aplication.operation.commands.authorizationCommands

sealed class SignInWithGoogleCommandResult {
    object Success : SignInWithGoogleCommandResult()
    data class UnknownError(val message: String) : SignInWithGoogleCommandResult()
}
