package com.obdelio.gamenever

import stubs.servers.BackendServer
import stubs.servers.CardsServer

/** Starts the stand-in servers once per test JVM and points the app's settings at them. */
object StandIns {
    val cards: CardsServer by lazy { CardsServer().start() }
    val backend: BackendServer by lazy { BackendServer().start() }

    fun start() {
        System.setProperty("gamenever.cards.url", cards.url)
        System.setProperty("gamenever.backend.url", backend.url)
    }
}
