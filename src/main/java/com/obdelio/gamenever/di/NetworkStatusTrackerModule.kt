/*
 * Provides one NetworkStatusTracker for the whole component, built with the application context
 * rather than an activity's, so every consumer shares it.
 */
package com.obdelio.gamenever.di

import android.content.Context

import com.obdelio.gamenever.core.NetworkStatus.NetworkStatusTracker

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object NetworkStatusTrackerModule {

    @Singleton
    @Provides
    fun provideNetworkStatusTracker(@ApplicationContext context: Context): NetworkStatusTracker {
        return NetworkStatusTracker(context)
    }
}
