/*
 * Signs out. The command has no fields, so the dispatcher finds its handler under this one
 * object's class.
 */
package com.obdelio.gamenever.aplication.operation.commands.authorizationCommands

import arrow.core.Either
import com.obdelio.gamenever.aplication.core.command.Command
import com.obdelio.gamenever.core.apollo.TechnicalError

object SignOutCommand : Command<Either<TechnicalError, SignOutCommandResult>>
