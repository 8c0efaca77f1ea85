/*
 * Builds the HTTP stack for fetching cards. An OkHttpClient with a disk cache and body logging
 * feeds a Retrofit instance that parses JSON with Gson. Retrofit then generates the CardsRequest
 * implementation. All three are singletons, so every request shares one cache and connection pool.
 */
package com.obdelio.gamenever.di

import android.content.Context

import com.obdelio.gamenever.network.CardsRequest

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object SerializationModule {

    // ======================== Получение карточек Game N Ever через сервер ======================== //

    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext context: Context): OkHttpClient {
        val cacheDir = context.cacheDir
        // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB), computed as an Int and then widened to
        // Long.
        val cacheSize = (10 * 1024 * 1024).toLong()
        // The cache lives in the app's cache directory, which the system may clear, and responses
        // are stored only as their HTTP cache headers allow.
        val cache = Cache(cacheDir, cacheSize)

        // At level BODY, every call logs its headers and full request and response bodies.
        return OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(
                HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY)
            ).build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit rejects a base URL that lacks a trailing '/'. Relative paths in CardsRequest
        // resolve against it.
        return Retrofit.Builder()
            .baseUrl("https://cards-storage.example/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideCardsRequest(retrofit: Retrofit): CardsRequest {
        // This returns a runtime proxy that turns each annotated CardsRequest method into an HTTP
        // call through the client above.
        return retrofit.create(CardsRequest::class.java)
    }
}
