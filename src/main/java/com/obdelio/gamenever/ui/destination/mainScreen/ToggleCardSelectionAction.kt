/*
 * Binds one topic card to the view model as a click action with no arguments that toggles that
 * card's selection by its name.
 */
package com.obdelio.gamenever.ui.destination.mainScreen

import com.obdelio.gamenever.network.TopicsResponse
import com.obdelio.gamenever.ui.destionation.mainScreen.MainViewModel

class ToggleCardSelectionAction(private val viewModel: MainViewModel, private val card: TopicsResponse.Topic) : () -> Unit {
    override fun invoke() {
        viewModel.toggleCardSelection(card.name)
    }
}
