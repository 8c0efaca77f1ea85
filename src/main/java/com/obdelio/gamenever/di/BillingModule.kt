package com.obdelio.gamenever.di

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.obdelio.gamenever.core.GooglePlayBillingManager.BillingClientSetup
import com.obdelio.gamenever.core.GooglePlayBillingManager.PurchasesRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object BillingModule {

    /**
     * Singleton, so only the first BillingClientSetup's client is ever handed out and reused.
     */
    @Singleton
    @Provides
    fun provideBillingClient(billingClientSetup: BillingClientSetup): BillingClient {
        return billingClientSetup.billingClient
    }

    /**
     * Unscoped: each injection builds a new repository around the one shared client.
     */
    @Provides
    fun providePurchasesRepository(
        billingClient: BillingClient
    ): PurchasesRepository {
        return PurchasesRepository(billingClient)
    }

    /**
     * Unscoped, but BillingClient only calls this once.
     */
    @Provides
    fun provideBillingClientSetup(
        @ApplicationContext context: Context
    ): BillingClientSetup {
        return BillingClientSetup(context)
    }

}
