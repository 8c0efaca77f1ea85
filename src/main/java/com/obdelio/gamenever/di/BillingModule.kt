/*
 * Wires Google Play billing around one BillingClientSetup built from the application context. The
 * BillingClient is taken from that setup. PurchasesRepository combines the client,
 * TopicsRepository and the setup's purchaseUpdates. Dagger builds each of these once in its
 * component, so the repository and every consumer of BillingClient work from the same setup.
 */
package com.obdelio.gamenever.di

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.obdelio.gamenever.core.GooglePlayBillingManager.BillingClientSetup
import com.obdelio.gamenever.core.GooglePlayBillingManager.PurchasesRepository
import com.obdelio.gamenever.repository.TopicsRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object BillingModule {

    @Singleton
    @Provides
    fun provideBillingClient(billingClientSetup: BillingClientSetup): BillingClient {
        // No new client is built here: this returns the one the setup holds, so the injected
        // client is the same one the setup's purchaseUpdates belong to.
        return billingClientSetup.billingClient
    }

    /**
     * Singleton: one repository connects the shared client and receives its purchase updates.
     */
    @Singleton
    @Provides
    fun providePurchasesRepository(
        billingClient: BillingClient,
        billingClientSetup: BillingClientSetup,
        topicsRepository: TopicsRepository
    ): PurchasesRepository {
        return PurchasesRepository(billingClient, topicsRepository, billingClientSetup.purchaseUpdates)
    }

    /**
     * Singleton, so MainActivity and the BillingClient share one setup and one client.
     */
    @Singleton
    @Provides
    fun provideBillingClientSetup(
        @ApplicationContext context: Context
    ): BillingClientSetup {
        return BillingClientSetup(context)
    }

}
