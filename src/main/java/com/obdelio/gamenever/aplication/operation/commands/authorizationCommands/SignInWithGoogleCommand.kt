/*
 * Command that asks for a Google sign-in from a Play Services task, which may be null. Its handler
 * answers with a TechnicalError or a SignInWithGoogleCommandResult.
 */
package com.obdelio.gamenever.aplication.operation.commands.authorizationCommands

import arrow.core.Either

import com.obdelio.gamenever.aplication.core.command.Command
import com.obdelio.gamenever.core.apollo.TechnicalError
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

data class SignInWithGoogleCommand(
    val task: Task<GoogleSignInAccount>?
) : Command<Either<TechnicalError, SignInWithGoogleCommandResult>>
