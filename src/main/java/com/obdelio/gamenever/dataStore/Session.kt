/*
 * Holds a user's access and refresh tokens together with their email.
 */
package com.obdelio.gamenever.dataStore

data class Session(
    val accessToken: String,
    val refreshToken: String,
    val email: String
)
