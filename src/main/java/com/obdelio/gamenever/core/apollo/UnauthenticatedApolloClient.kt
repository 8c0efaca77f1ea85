package com.obdelio.gamenever.core.apollo

import javax.inject.Qualifier

/**
 * The client that sends no access token and never refreshes it.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnauthenticatedApolloClient
