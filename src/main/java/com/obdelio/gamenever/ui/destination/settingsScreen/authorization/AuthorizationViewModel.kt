/*
 * Keeps sign-in state as Compose state for the screen: the current session read from a collected
 * query, a flag for successful Google sign-in, and a network-error flag. Sign-in and sign-out are
 * sent as commands through the command dispatcher. A Left result from either command sets the
 * network-error flag, and changeNetworkConnectionErrorState clears it again.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen.authorization

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdelio.gamenever.aplication.core.command.CommandDispatcher
import com.obdelio.gamenever.aplication.core.query.QueryDispatcher
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.SignInWithGoogleCommand
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.SignInWithGoogleCommandResult
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.SignOutCommand
import com.obdelio.gamenever.aplication.operation.queries.dataStoreQueries.GetSessionQuery
import com.obdelio.gamenever.core.google.AuthResult
import com.obdelio.gamenever.dataStore.Session
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class AuthorizationViewModel @Inject constructor(
    private val queryDispatcher: QueryDispatcher,
    private val commandDispatcher: CommandDispatcher,
    val authResult: AuthResult,
) : ViewModel() {

    var session by mutableStateOf<Session?>(null)
        private set

    var authorizationState by mutableStateOf(false)
        private set

    var isNetworkConnectionError by mutableStateOf(false)
        private set

    init {
        viewModelScope.launch {
            // collectLatest keeps session updated for as long as viewModelScope lives, that is
            // until the view model is cleared.
            queryDispatcher.dispatch(GetSessionQuery).collectLatest {
                session = it
            }
        }
    }

    fun changeNetworkConnectionErrorState(isNetworkConnectionError: Boolean) {
        this.isNetworkConnectionError = isNetworkConnectionError
    }

    fun authorization(task: Task<GoogleSignInAccount>?) {
        viewModelScope.launch {
            commandDispatcher.dispatch(SignInWithGoogleCommand(task))
                .onLeft { changeNetworkConnectionErrorState(true) }
                .onRight { authorizationState = it is SignInWithGoogleCommandResult.Success }
        }
    }

    fun signOutGoogleAccount() {
        viewModelScope.launch {
            // A successful sign-out changes no state here; session changes only when the session
            // query emits again.
            commandDispatcher.dispatch(SignOutCommand).onLeft { changeNetworkConnectionErrorState(true) }
        }
    }
}
