package com.obdelio.gamenever.ui

import com.ramcosta.composedestinations.annotation.NavGraph

/**
 * With default = true, this is the graph a destination joins when it names no other graph.
 */
@NavGraph(default = true)
annotation class RootNavGraph(val start: Boolean = false)
