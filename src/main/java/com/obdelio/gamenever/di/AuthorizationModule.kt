/*
 * Supplies a single AuthResult, created with its no-argument constructor, as a singleton.
 */
package com.obdelio.gamenever.di

import com.obdelio.gamenever.core.google.AuthResult

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AuthorizationModule {

    @Singleton
    @Provides
    fun provideAuthResult(): AuthResult = AuthResult()

}
