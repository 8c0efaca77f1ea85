/*
 * Backs a Google sign-in screen by mirroring the stored session into Compose state, exposing the
 * product ID and name from navigation arguments, and turning the sign-in command's outcome into
 * two observable flags. The init block keeps sessionState in step with SessionDataStore, so it is
 * null until the first emission. authorization dispatches SignInWithGoogleCommand on
 * viewModelScope and sets one flag from the returned Either.
 */
package com.obdelio.gamenever.ui.destination.authorization

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.obdelio.gamenever.aplication.core.command.CommandDispatcher
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.SignInWithGoogleCommand
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.SignInWithGoogleCommandResult
import com.obdelio.gamenever.core.google.AuthResult
import com.obdelio.gamenever.dataStore.Session
import com.obdelio.gamenever.dataStore.SessionDataStore
import com.obdelio.gamenever.ui.destinations.navArgs
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class AuthorizationSBPViewModel @Inject constructor(
	private val commandDispatcher: CommandDispatcher,
	private val sessionDataStore: SessionDataStore,
	val authResult: AuthResult,
	savedStateHandle: SavedStateHandle,
) : ViewModel() {

	private val _sessionState = mutableStateOf<Session?>(null)
	var sessionState: State<Session?> = _sessionState

	/**
	 * Each of these two lines calls navArgs on its own, and both read the same
	 * AuthorizationSBPNavArgs from savedStateHandle.
	 */
	val productID = savedStateHandle.navArgs<AuthorizationSBPNavArgs>().productID
	val name = savedStateHandle.navArgs<AuthorizationSBPNavArgs>().name

	private val authorizationStateHolder = mutableStateOf(false)
	private val isNetworkConnectionErrorHolder = mutableStateOf(false)


	var authorizationState: Boolean
		get() = authorizationStateHolder.value
		/**
		 * Only code in this class can set it, and only authorization sets it, always to true.
		 */
		private set(value) {
			authorizationStateHolder.value = value
		}


	var isNetworkConnectionError: Boolean
		get() = isNetworkConnectionErrorHolder.value
		private set(value) {
			isNetworkConnectionErrorHolder.value = value
		}

	init {
		viewModelScope.launch {
			// collectLatest cancels the handler for an older Session when a newer one arrives;
			// since the handler only assigns, each emission simply replaces the value.
			sessionDataStore.data.collectLatest {
				_sessionState.value = it
			}
		}
	}


	/**
	 * Public, so the screen can also pass false to clear the flag.
	 */
	fun changeNetworkConnectionErrorState(isNetworkConnectionError: Boolean) {
		this.isNetworkConnectionError = isNetworkConnectionError
	}

	/**
	 * A Right Success marks the user authorized, while any Left result raises the error flag.
	 * Neither flag is cleared here.
	 */
	fun authorization(task: Task<GoogleSignInAccount>?) {
		viewModelScope.launch {
			val result = commandDispatcher.dispatch(SignInWithGoogleCommand(task))
			// A Right whose value is not Success leaves both flags as they were.
			when (result) {
				is Either.Right -> if (result.value is SignInWithGoogleCommandResult.Success) authorizationState = true
				is Either.Left -> changeNetworkConnectionErrorState(true)
			}
		}
	}
}
