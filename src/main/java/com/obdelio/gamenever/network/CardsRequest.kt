/*
 * Retrofit GET call that loads a TopicsResponse from a full URL given at each call.
 */
package com.obdelio.gamenever.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CardsRequest {
    @GET
    suspend fun infoGet(
        @Url url: String
    ):Response<TopicsResponse>
}
