/*
 * Gives each store wrapper its own preferences DataStore, backed by a separate named file in the
 * app's datastore directory, and provides each wrapper as a singleton. PurchaseDataStore is the
 * exception: it gets the context and builds nothing here. Keeping one instance per file matters,
 * because DataStore fails at runtime when two active instances in one process use the same file.
 */
package com.obdelio.gamenever.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

import com.obdelio.gamenever.dataStore.FirstStartDataStore
import com.obdelio.gamenever.dataStore.ProductDataStore
import com.obdelio.gamenever.dataStore.PurchaseDataStore
import com.obdelio.gamenever.dataStore.RateTheAppDataStore
import com.obdelio.gamenever.dataStore.SessionDataStore
import com.obdelio.gamenever.dataStore.SwitchDataStore

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object DataStoreModule {

    /**
     * produceFile runs lazily on first access and resolves the name to a .preferences_pb file
     * under the app's files/datastore directory.
     */
    private fun providePreferencesDataStore(name: String, context: Context): DataStore<Preferences> {
        return PreferenceDataStoreFactory.create(produceFile = {
            context.preferencesDataStoreFile(name)
        })
    }

    @Provides
    @Singleton
    fun provideSwitchDataStore(@ApplicationContext context: Context): SwitchDataStore {
        // This name must not match any other store's file here, or two DataStores would open the
        // same file.
        val dataStore = providePreferencesDataStore("switch_data_store", context)

        return SwitchDataStore(dataStore)
    }

    @Provides
    @Singleton
    fun providePurchaseDataStore(@ApplicationContext context: Context): PurchaseDataStore {
        // PurchaseDataStore takes the context itself, so its storage is set up inside that class
        // and not by this module.
        return PurchaseDataStore(context)
    }

    @Provides
    @Singleton
    fun provideFirstStartDataStore(@ApplicationContext context: Context): FirstStartDataStore {
        // This does the same as providePreferencesDataStore("firstStart", context), written
        // inline.
        val dataStore = PreferenceDataStoreFactory.create(produceFile = {
            context.preferencesDataStoreFile("firstStart")
        })

        return FirstStartDataStore(dataStore)
    }

    @Provides
    @Singleton
    fun provideRateTheApp(@ApplicationContext context: Context): RateTheAppDataStore {
        val dataStore = providePreferencesDataStore("rate_the_app_store", context)

        return RateTheAppDataStore(dataStore)
    }

    @Provides
    @Singleton
    fun provideSessionDataStore(@ApplicationContext context: Context): SessionDataStore {
        // The file name "session" must stay unique among this module's stores for the same
        // single-instance reason.
        val dataStore = PreferenceDataStoreFactory.create(produceFile = {
            context.preferencesDataStoreFile("session")
        })

        return SessionDataStore(dataStore)
    }

    @Provides
    @Singleton
    fun provideProductDataStore(@ApplicationContext context: Context): ProductDataStore {
        val dataStore = PreferenceDataStoreFactory.create(produceFile = {
            context.preferencesDataStoreFile("product")
        })

        return ProductDataStore(dataStore)
    }

}
