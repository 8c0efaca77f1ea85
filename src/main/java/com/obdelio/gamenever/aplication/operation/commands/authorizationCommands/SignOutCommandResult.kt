/*
 * Outcome of a sign-out: Success, or UnknownError carrying a possibly empty message.
 */
package com.obdelio.gamenever.aplication.operation.commands.authorizationCommands

sealed class SignOutCommandResult {
    object Success : SignOutCommandResult()
    data class UnknownError(val message: String) : SignOutCommandResult()
}
