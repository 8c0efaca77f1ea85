/*
 * Possible outcomes of a token refresh: the new access token, no stored session, or an error
 * message.
 */
package com.obdelio.gamenever.aplication.operation.commands.authorizationCommands

sealed class RefreshAccessTokenCommandResult {
    data class Success(val accessToken: String) : RefreshAccessTokenCommandResult()
    object SessionNotFound : RefreshAccessTokenCommandResult()
    data class UnknownError(val message: String) : RefreshAccessTokenCommandResult()
}
