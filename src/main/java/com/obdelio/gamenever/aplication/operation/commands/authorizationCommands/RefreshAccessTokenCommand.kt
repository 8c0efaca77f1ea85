/*
 * Command carrying an access token to refresh, whose result is either a TechnicalError or a
 * RefreshAccessTokenCommandResult.
 */
package com.obdelio.gamenever.aplication.operation.commands.authorizationCommands

import arrow.core.Either
import com.obdelio.gamenever.aplication.core.command.Command
import com.obdelio.gamenever.core.apollo.TechnicalError

data class RefreshAccessTokenCommand(
    val accessToken: String
) : Command<Either<TechnicalError, RefreshAccessTokenCommandResult>>
