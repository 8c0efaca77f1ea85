package com.obdelio.gamenever.ui.destinations.destinations
