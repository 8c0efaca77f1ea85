/*
 * Wraps the view model as a Boolean callback that passes each reported network error state to
 * changeNetworkConnectionErrorState.
 */
package com.obdelio.gamenever.ui.destination.mainScreen

import com.obdelio.gamenever.ui.destionation.mainScreen.MainViewModel

class NetworkConnectionErrorListener(private val viewModel: MainViewModel) : (Boolean) -> Unit {
    override fun invoke(isError: Boolean) {
        viewModel.changeNetworkConnectionErrorState(isError)
    }
}
